/*
 * Holds one shared instance whose setter stores a badge count in a static field.
 */
package app.badge;

public final class BadgeManager {

    private BadgeManager(){}
    public static final BadgeManager instance = new BadgeManager();

    public static int badgeNum;

    public final void setBadgeNum(int num){
        new StringBuilder().append("setBadgeNum num = ").append(num);
        badgeNum = num;
    }

}
