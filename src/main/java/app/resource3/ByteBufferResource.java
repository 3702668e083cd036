package app.resource3;

import com.bumptech.glide.load.data.DataRewinder;


import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferResource implements DataRewinder<ByteBuffer>
{
    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer)
    {
        this.buffer = buffer;
    }

    /**
     * Rewinds to position 0 on every call so each caller reads from the start. The Buffer cast
     * links to Buffer.position(int) on runtimes that lack ByteBuffer's own override.
     */
    @Override
    public ByteBuffer rewindAndGet()
    {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Does nothing; the buffer is kept as it is.
     */
    @Override
    public void cleanup()
    {
    }

    public static class Factory implements DataRewinder.Factory<ByteBuffer>
    {
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data)
        {
            // Wraps the given buffer itself; no copy is made.
            return new ByteBufferResource(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass()
        {
            return ByteBuffer.class;
        }
    }
}
