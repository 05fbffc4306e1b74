/*
 * Four pen width levels for annotation, each with a level number from 1 to 4 and a Chinese label;
 * getLevel exposes the number.
 */
package app.conference.share;

public enum PenWidthLevel {
    PEN_WIDTH_LEVEL_ONE(1,"线宽级别一"),
    PEN_WIDTH_LEVEL_TWO(2,"线宽级别二"),
    PEN_WIDTH_LEVEL_THREE(3,"线宽级别三"),
    PEN_WIDTH_LEVEL_FOUR(4,"线宽级别四");

    public int level;
    public String desc;
    PenWidthLevel(int level,String desc){
        this.level = level;
        this.desc = desc;
    }

    public int getLevel(){
        return level;
    }
}
