package app.resource3;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;



public class ByteArrayResource implements Resource<byte[]>
{
    public final byte[] bytes;

    /**
     * The array is kept as passed, not copied.
     */
    public ByteArrayResource(byte[] bytes)
    {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() { return byte[].class; }

    /**
     * Size is the array length, so an empty array reports 0.
     */
    @Override
    public int getSize() { return bytes.length; }

    @Override
    public byte[] get()
    {
        return bytes;
    }

    /**
     * Does nothing; the array stays referenced.
     */
    @Override
    public void recycle()
    {
    }
}
