/*
 * Holds one public, mutable flag saying whether database setup is private, and appends its value
 * to Object's default toString text.
 */
package app.dbconfig;

public class DbInitConfig {

    public boolean privateDbInit;

    public DbInitConfig(boolean privateDbInit) {this.privateDbInit = privateDbInit;}

    @Override
       public String toString() {
           return super.toString() + " isPrivateDbInit:" + privateDbInit;
       }
}
