/*
 * Reads a String one character at a time, with position kept between 0 and the text length. get
 * and consume return the current char and advance, while peek reads without moving. Each of these
 * returns -1 once no characters remain. back, forward and unread step one place through moveBy,
 * which clamps the result, so no step can leave the range.
 */
package textutil;

public  class StringCursor implements Cursor{
     public String text;
    public int position=0;

    public StringCursor(String text){
        this.text = text;

    }

    @Override
    public int nextNonWhitespace() {
        //skip \s \t \n
        while (!isAtEnd()){
            // The returned char is consumed, so position ends one past it. If only whitespace
            // remains, the text is used up and -1 comes back.
            int ch=get( );

            //continue to search for the next
            if(isWhitespace(ch))
                continue;

            //find First
            return ch;

        }

        return -1;
    }


    public void moveBy(int offset){

        position +=offset;

        clampPosition();


    }

    /**
     * With length 5 and position 4, moveBy(3) gives 7, which is clamped to 5; a step back from 0
     * stays at 0.
     */
    public final void clampPosition() {

        if(position>=length() )
            position = length();

        if(position <0)
            position=0;
    }



    public int consume(){

        if(isAtEnd()){
            return -1;
        }

        int ch = charAt(getPosition());
        moveBy(1);
        return ch;
    }


    @Override
    public int peek() {
        if(isAtEnd())
            return -1;

        return charAt(getPosition());
    }

    public static  boolean isWhitespace(int ch){
        return Character.isWhitespace((char )ch);
    }

    @Override
    public boolean isAtEnd() {
        return remaining()<=0;
    }

    @Override
    public void unread(int ch) {
        // Steps back one place whatever ch holds; the text is not changed.
        moveBy(-1);
    }

    @Override
    public void back() {
        moveBy(-1);
    }

    @Override
    public void forward() {
        moveBy(1);
    }

    public int charAt(int position){
        return  getText().charAt(position);
    }


    @Override
    public int get() {
        return consume();
    }

    public  String getText(){
        return  text;
    }

 public int getPosition(){
        return position;
    }

    public int remaining(){
        return  length() - getPosition();
    }


    public int length(){
        return  text.length();
    }


}
