/*
 * A window over a byte array given by an offset and a length, holding the array without copying
 * it. slice() is the only member that produces a separate copy of the window.
 */
package textutil;

import util.codec.ByteArrays;

public class ByteSlice {

    public byte[] bytes;
    public int offset;
    public int length;


    /**
     * A null array gives an empty array. Otherwise, offset 1 and length 2 copy indices 1 and 2.
     */
    public byte[] slice(){
        if(bytes == null)
        {
            return  new byte[0];
        }

        return ByteArrays.copyOfRange(bytes,offset,offset+length);

    }

    public ByteSlice(){
        this(null,0,0);
    }

    public ByteSlice(byte[] bytes){
        this(bytes,  bytes == null ? 0 : bytes.length);
    }
    public ByteSlice(byte[] bytes, int length){
        this(bytes,0,length);
    }
    public ByteSlice(byte[] bytes, int offset, int length){

        this.bytes = bytes;
        this.offset=offset;
        this.length = length;

    }


}
