/*
 * Models the result of clipping an avatar image and uploading it: an idle singleton, a failure for
 * each of clipping, uploading and changing the head image, and success states holding a path or a
 * URL string. The private base constructor is reached through the marker constructor, which every
 * subclass calls with null. Each non-idle subclass rejects a null string at construction, then
 * bases toString, hashCode and equals on that one string.
 */
package avatar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 裁剪，上传结果
 */
public abstract class AvatarResult {
   /**
    * Private, so code outside this class can extend it only through the public marker constructor.
    */
   private AvatarResult() {
   }

   /**
    * The marker argument is never read; it only gives this constructor a different signature from
    * the private one.
    */
   public AvatarResult(final DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class AvatarIdle extends AvatarResult {
      /**
       * The single instance, which keeps Object's identity equality.
       */
      public static final AvatarResult.AvatarIdle instance = new AvatarResult.AvatarIdle();

      private AvatarIdle() {
         super(null);
      }
   }

   public static final class ClipBitmapFail extends AvatarResult {
      public final String message;

      public ClipBitmapFail(final String message) {
         super((DefaultConstructorMarker)null);
         // Throws on a null message, so hashCode below can call message.hashCode() directly.
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      @Override
      public String toString() {
         return "ClipBitmapFail(message=" + this.message + ")";
      }

      @Override
      public int hashCode() {
         return this.message.hashCode();
      }

      @Override
      public boolean equals(final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AvatarResult.ClipBitmapFail)) {
            return false;
         } else {
            AvatarResult.ClipBitmapFail that = (AvatarResult.ClipBitmapFail)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Same shape as ClipBitmapFail but its own type, so a clip failure and a head-image failure
    * with the same text are not equal.
    */
   public static final class ChangeHeadImgFail extends AvatarResult {
      public final String message;

      public ChangeHeadImgFail(final String message) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      @Override
      public String toString() {
         return "ChangeHeadImgFail(message=" + this.message + ")";
      }

      @Override
      public int hashCode() {
         return this.message.hashCode();
      }

      @Override
      public boolean equals(final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AvatarResult.ChangeHeadImgFail)) {
            return false;
         } else {
            AvatarResult.ChangeHeadImgFail that = (AvatarResult.ChangeHeadImgFail)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public static final class ChangeHeadImgSuccess extends AvatarResult {
      public final String bitmapUrl;

      /**
       * Unlike the other results, this one reads its field through getBitmapUrl in toString,
       * hashCode and equals.
       */
      public ChangeHeadImgSuccess(final String bitmapUrl) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(bitmapUrl, "bitmapUrl");
         this.bitmapUrl = bitmapUrl;
      }

      public final String getBitmapUrl() {
         return this.bitmapUrl;
      }

      @Override
      public String toString() {
         return "ChangeHeadImgSuccess(bitmapUrl=" + this.getBitmapUrl() + ")";
      }

      @Override
      public int hashCode() {
         return this.getBitmapUrl().hashCode();
      }

      @Override
      public boolean equals(final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AvatarResult.ChangeHeadImgSuccess)) {
            return false;
         } else {
            AvatarResult.ChangeHeadImgSuccess that = (AvatarResult.ChangeHeadImgSuccess)other;
            // getBitmapUrl returns the final bitmapUrl field, so comparing through the getter
            // gives the same result as comparing the fields.
            if (!Intrinsics.areEqual(this.getBitmapUrl(), that.getBitmapUrl())) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Upload failure, with the same non-null message rule and single-field equality as the other
    * failures.
    */
   public static final class UploadBitmapFail extends AvatarResult {
      public final String message;

      public UploadBitmapFail(final String message) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      @Override
      public String toString() {
         return "UploadBitmapFail(message=" + this.message + ")";
      }

      @Override
      public int hashCode() {
         return this.message.hashCode();
      }

      @Override
      public boolean equals(final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AvatarResult.UploadBitmapFail)) {
            return false;
         } else {
            AvatarResult.UploadBitmapFail that = (AvatarResult.UploadBitmapFail)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * A success carrying a bitmapPath string. It is a different type from ChangeHeadImgSuccess, so
    * equal strings in the two never compare equal.
    */
   public static final class UploadBitmapSuccess extends AvatarResult {
      public final String bitmapPath;

      public UploadBitmapSuccess(final String bitmapPath) {
         super((DefaultConstructorMarker)null);
         // A null path throws before the field is set, which keeps bitmapPath non-null for the
         // hash and equality below.
         Intrinsics.checkNotNullParameter(bitmapPath, "bitmapPath");
         this.bitmapPath = bitmapPath;
      }

      @Override
      public String toString() {
         return "UploadBitmapSuccess(bitmapPath=" + this.bitmapPath + ")";
      }

      @Override
      public int hashCode() {
         // Example: an empty bitmapPath "" hashes to 0 under String.hashCode.
         return this.bitmapPath.hashCode();
      }

      @Override
      public boolean equals(final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AvatarResult.UploadBitmapSuccess)) {
            return false;
         } else {
            AvatarResult.UploadBitmapSuccess that = (AvatarResult.UploadBitmapSuccess)other;
            if (!Intrinsics.areEqual(this.bitmapPath, that.bitmapPath)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
