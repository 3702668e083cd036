package app.resource3;

import Ea.e_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferResource implements e_2<ByteBuffer>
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
    public ByteBuffer a()
    {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Does nothing; the buffer is kept as it is.
     */
    @Override
    public void b()
    {
    }

    public static class Factory implements e_2.a_2<ByteBuffer>
    {
        @Override
        public e_2<ByteBuffer> a(ByteBuffer data)
        {
            // Wraps the given buffer itself; no copy is made.
            return new ByteBufferResource(data);
        }

        @Override
        public Class<ByteBuffer> a()
        {
            return ByteBuffer.class;
        }
    }
}
