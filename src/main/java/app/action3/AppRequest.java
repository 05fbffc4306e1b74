/*
 * Lists the requests the app layer can issue, as one abstract base with nested variants. Variants
 * without data (AllApps, Empty, ListApps, LoadApps, LoadBanners, Close) are single shared
 * instances compared by identity. The rest are immutable value objects whose equals, hashCode and
 * toString all follow their fields. Handlers can therefore branch on the concrete subclass and,
 * for the data-carrying variants, read fields through the getters.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppRequest {
   private AppRequest() {
   }

   /**
    * The marker is not read; it only gives nested subclasses a route to the private constructor.
    */
   public AppRequest(DefaultConstructorMarker marker) {
      this();
   }

   public static final class AllApps extends AppRequest {
      /**
       * The private constructor and this static field mean every AllApps request is this same
       * object.
       */
      public static final AppRequest.AllApps instance = new AppRequest.AllApps();

      private AllApps() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Empty extends AppRequest {
      public static final AppRequest.Empty instance = new AppRequest.Empty();

      private Empty() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class GetCodeByUrl extends AppRequest {
      public final String clientId;
      public final String url;

      /**
       * url must not be null and throws if it is; clientId may be null.
       */
      public GetCodeByUrl(String url, String clientId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
         this.clientId = clientId;
      }

      public final String getClientId() {
         return this.clientId;
      }

      public final String getUrl() {
         return this.url;
      }

      /**
       * Returns true at once for the same object and false for anything that is not a
       * GetCodeByUrl; otherwise it compares field by field.
       */
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof GetCodeByUrl)) {
               return false;
            }

            AppRequest.GetCodeByUrl request = (AppRequest.GetCodeByUrl)other;
            // Fields are compared with null-aware equality, url first, then clientId.
            if(!Intrinsics.areEqual(this.url, request.url)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.clientId, request.clientId)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         // The constructor check means url is never null, so its hash is taken directly.
         int urlHash = this.url.hashCode();
         String clientId = this.clientId;
         int clientIdHash;
         // A null clientId contributes 0, so a url hash of 5 with no clientId gives 5*31+0 = 155.
         if(clientId == null) {
            clientIdHash = 0;
         } else {
            clientIdHash = clientId.hashCode();
         }

         return urlHash * 31 + clientIdHash;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         // The printed label is getCode rather than the class name, so output reads
         // getCode(url=..., clientId=...).
         builder.append("getCode(url=");
         builder.append(this.url);
         builder.append(", clientId=");
         builder.append(this.clientId);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class InnerApp2 extends AppRequest {
      public final String clientId;

      /**
       * Rejects a null clientId, which lets hashCode call clientId.hashCode without a null check.
       */
      public InnerApp2(String clientId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(clientId, "clientId");
         this.clientId = clientId;
      }

      public final String getClientId() {
         return this.clientId;
      }

      public boolean equals(Object other) {
         if(this != other) {
            // Only InnerApp2 instances can match, so an InnerApp2 and a ThirdApp2 with the same
            // clientId are unequal.
            if(!(other instanceof InnerApp2)) {
               return false;
            }

            AppRequest.InnerApp2 request = (AppRequest.InnerApp2)other;
            if(!Intrinsics.areEqual(this.clientId, request.clientId)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         return this.clientId.hashCode();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("InnerApp(clientId=");
         builder.append(this.clientId);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class ListApps extends AppRequest {
      /**
       * ListApps and LoadApps are distinct singletons, so a handler must test for each one
       * separately.
       */
      public static final AppRequest.ListApps instance = new AppRequest.ListApps();

      private ListApps() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class LoadApps extends AppRequest {
      public static final AppRequest.LoadApps instance = new AppRequest.LoadApps();

      private LoadApps() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class QueryControlByCategory extends AppRequest {
      public final int parentId;
      public final int type;

      /**
       * Both fields are plain ints, so any values are accepted, including negative ones.
       */
      public QueryControlByCategory(int parentId, int type) {
         super((DefaultConstructorMarker)null);
         this.parentId = parentId;
         this.type = type;
      }

      public final int getParentId() {
         return this.parentId;
      }

      public final int getType() {
         return this.type;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof QueryControlByCategory)) {
               return false;
            }

            AppRequest.QueryControlByCategory request = (AppRequest.QueryControlByCategory)other;
            if(this.parentId != request.parentId) {
               return false;
            }

            if(this.type != request.type) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         // For parentId 2 and type 3 this yields 2*31+3 = 65; a large parentId wraps around on int
         // overflow.
         return this.parentId * 31 + this.type;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("queryControlByCategorize(parentId=");
         builder.append(this.parentId);
         builder.append(", type=");
         builder.append(this.type);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class QueryControlByParent extends AppRequest {
      public final String id;
      public final int parentId;

      /**
       * id is not null-checked here and may be null; equals and hashCode both handle that case.
       */
      public QueryControlByParent(int parentId, String id) {
         super((DefaultConstructorMarker)null);
         this.parentId = parentId;
         this.id = id;
      }

      // Bit 2 of mask selects the default id ""
      public QueryControlByParent(int parentId, String id, int mask, DefaultConstructorMarker marker) {
         this(parentId, (mask & 2) != 0 ? "" : id);
      }

      public final int getParentId() {
         return this.parentId;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof QueryControlByParent)) {
               return false;
            }

            AppRequest.QueryControlByParent request = (AppRequest.QueryControlByParent)other;
            if(this.parentId != request.parentId) {
               return false;
            }

            // parentId is compared first as an int, then id with null-aware equality.
            if(!Intrinsics.areEqual(this.id, request.id)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         int parentId = this.parentId;
         String id = this.id;
         int idHash;
         // A null id hashes to 0, so parentId 2 with a null id gives 62.
         if(id == null) {
            idHash = 0;
         } else {
            idHash = id.hashCode();
         }

         return parentId * 31 + idHash;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("queryControl(parentId=");
         builder.append(this.parentId);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class QueryLaunchTables extends AppRequest {
      public final String id;
      public final int parentId;

      /**
       * Has the same shape as QueryControlByParent: an int parentId plus an id that may be null,
       * with the same equality and hash rules.
       */
      public QueryLaunchTables(int parentId, String id) {
         super((DefaultConstructorMarker)null);
         this.parentId = parentId;
         this.id = id;
      }

      // Bit 2 of mask selects the default id ""
      public QueryLaunchTables(int parentId, String id, int mask, DefaultConstructorMarker marker) {
         this(parentId, (mask & 2) != 0 ? "" : id);
      }

      public final int getParentId() {
         return this.parentId;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof QueryLaunchTables)) {
               return false;
            }

            AppRequest.QueryLaunchTables request = (AppRequest.QueryLaunchTables)other;
            if(this.parentId != request.parentId) {
               return false;
            }

            if(!Intrinsics.areEqual(this.id, request.id)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         int parentId = this.parentId;
         String id = this.id;
         int idHash;
         if(id == null) {
            idHash = 0;
         } else {
            idHash = id.hashCode();
         }

         // Uses 31*parentId + idHash, the formula QueryControlByParent uses, so parentId 4 with a
         // null id hashes to 124.
         return parentId * 31 + idHash;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("queryLaunchTables(parentId=");
         builder.append(this.parentId);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class ThirdApp2 extends AppRequest {
      public final String clientId;

      /**
       * Rejects a null clientId before storing it; the value is then compared and hashed directly.
       */
      public ThirdApp2(String clientId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(clientId, "clientId");
         this.clientId = clientId;
      }

      public final String getClientId() {
         return this.clientId;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof ThirdApp2)) {
               return false;
            }

            AppRequest.ThirdApp2 request = (AppRequest.ThirdApp2)other;
            if(!Intrinsics.areEqual(this.clientId, request.clientId)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         return this.clientId.hashCode();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Prints ThirdApp rather than the class name ThirdApp2, just as InnerApp2 prints
         // InnerApp.
         builder.append("ThirdApp(clientId=");
         builder.append(this.clientId);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class LoadBanners extends AppRequest {
      public static final AppRequest.LoadBanners instance = new AppRequest.LoadBanners();

      private LoadBanners() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Close extends AppRequest {
      /**
       * Close is one more data-free request; like the others it is a single shared instance
       * compared by identity.
       */
      public static final AppRequest.Close instance = new AppRequest.Close();

      private Close() {
         super((DefaultConstructorMarker)null);
      }
   }
}
