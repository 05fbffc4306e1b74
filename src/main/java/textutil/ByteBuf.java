/*
 * Holds a byte array together with a count of its valid bytes, built from raw bytes, a Base64
 * string, or a ByteSlice. toString Base64-encodes only the first length bytes, so a buffer with
 * spare capacity encodes just its filled part.
 */
package textutil;

import util.codec.Base64;
import util.codec.ByteArrays;

public class ByteBuf {
    public int length;
    public byte[] bytes;

    public ByteBuf(){
        this(0);
    }

    public ByteBuf(String base64Encoded){
        bytes = Base64.decode(base64Encoded);
        length = bytes.length;
    }

    /**
     * Allocates size bytes of capacity but sets length to 0, so toString encodes nothing until
     * length is raised.
     */
    public ByteBuf(int size){
        bytes = new byte[size];
        length = 0;
    }

    public ByteBuf(byte[] bytes){
        this.bytes = ByteArrays.copyOf(bytes, bytes == null ? 0 : bytes.length);
        length = this.bytes.length;
    }

    /**
     * size is capped to the array length, and a null array gives a size of 0.
     */
    public ByteBuf(byte[] bytes, int size){
        if(bytes == null){
            size = 0;
        }
        else if(size > bytes.length){
            size = bytes.length;
        }

        length = size;
        this.bytes = ByteArrays.copyOf(bytes, size);
    }

    public ByteBuf(byte[] bytes, int start, int end){
        // end is added to start, so it acts as a count: start 2 and end 3 copy indices 2 to 4. A
        // null array gives an empty range that starts at start.
        this.bytes = ByteArrays.copyOfRange(bytes, start, (bytes == null ? 0 : end) + start);
        length =this.bytes.length ;
    }

    /**
     * A null slice leaves bytes null and length at 0.
     */
    public ByteBuf(ByteSlice slice){
        if(slice != null){
            bytes = slice.slice();
            length = bytes.length;
        }
    }

    @Override
    public String toString() {
        return Base64.encodeLimit(bytes,length);
    }

}
