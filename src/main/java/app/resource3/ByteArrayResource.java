package app.resource3;

import Ga.G_2;

import _a.l_2;

public class ByteArrayResource implements G_2<byte[]>
{
    public final byte[] bytes;

    /**
     * The array is kept as passed, not copied.
     */
    public ByteArrayResource(byte[] bytes)
    {
        l_2.a(bytes);
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> b() { return byte[].class; }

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
    public void a()
    {
    }
}
