/*
 * Holds the requests of a code-fetching flow: Cancel and Done are shared singletons, and GetCode
 * carries a url and a client id. GetCode is an immutable value object whose equality and hash
 * follow both fields, and either field may be null.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CodeRequest {
   private CodeRequest() {
   }

   public CodeRequest(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Cancel extends CodeRequest {
      public static final CodeRequest.Cancel instance = new CodeRequest.Cancel();

      private Cancel() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Done extends CodeRequest {
      public static final CodeRequest.Done instance = new CodeRequest.Done();

      private Done() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class GetCode extends CodeRequest {
      public final String clientId;
      public final String url;

      /**
       * Neither argument is null-checked here, unlike AppRequest.GetCodeByUrl, which rejects a
       * null url.
       */
      public GetCode(String url, String clientId) {
         super((DefaultConstructorMarker)null);
         this.url = url;
         this.clientId = clientId;
      }

      public final String getClientId() {
         return this.clientId;
      }

      public final String getUrl() {
         return this.url;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof GetCode)) {
               return false;
            }

            CodeRequest.GetCode request = (CodeRequest.GetCode)other;
            // Both fields use null-aware equality, so two GetCode objects with a null url and
            // equal clientIds are equal.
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
         // Null fields hash to 0; with both fields null the result is 0*31+0 = 0.
         int urlHash = this.url == null ? 0 : this.url.hashCode();
         String clientId = this.clientId;
         int clientIdHash;
         if(clientId == null) {
            clientIdHash = 0;
         } else {
            clientIdHash = clientId.hashCode();
         }

         return urlHash * 31 + clientIdHash;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("getCode(url=");
         builder.append(this.url);
         builder.append(", clientId=");
         builder.append(this.clientId);
         builder.append(')');
         return builder.toString();
      }
   }
}
