/*
 * Lists three user categories, each carrying a describe string equal to its constant name.
 */
package contact2;

public enum UserType2 {
       NORMAL_USER("NORMAL_USER"),HARD_TERMINAL("HARD_TERMINAL"),ALL("ALL");

       public final String describe;

       UserType2(String describe) {
              this.describe = describe;
       }

       public String getDescribe() {
              return describe;
       }
}
