/*
 * Holds four strings, all null until set. They are filled through a constructor that sets only the
 * first, or through void setters that cannot be chained.
 */
package app.confinfo;

/**
 * 四元组
 */
public class StringQuad {

    /**
     * There are no getters, so values are read straight from the public fields.
     */
    public String first = null;
    public String second = null;
    public String third = null;
    public String fourth = null;

    public StringQuad(){
    }
    public StringQuad(String first){
        this.first = first;
    }

    public void setFirst(String aFirst){
        this.first = aFirst;
    }
    public void setSecond(String aSecond){
        this.second = aSecond;
    }
    public void setThird(String aThird){
        this.third = aThird;
    }
    public void setFourth(String aFourth){
        this.fourth = aFourth;
    }

}
