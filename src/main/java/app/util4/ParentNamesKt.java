/*
 * Turns a colon-separated list of parent names into a slash-separated path in reverse order,
 * through one shared formatter.
 */
package app.util4;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParentNamesKt {
   public static final ParentNamesKt.ParentNameFormatter formatter = new ParentNamesKt.ParentNameFormatter((DefaultConstructorMarker)null);

   public static final String formatParentNames(String parentNames) {
      return formatter.format(parentNames);
   }

   public static final class ParentNameFormatter {
      public final String format(String parentNames) {
         Intrinsics.checkNotNullParameter(parentNames, "parentNames");
         // Splits on every colon with no limit and case-sensitive matching; an input without
         // colons yields a single part.
         List nameList = StringsKt.split(parentNames, new String[]{":"}, false, 0);
         String result = "";

         // Joins the parts in reverse order, separated by "/"
         for(int i = nameList.size() - 1; -1 < i; --i) {
            StringBuffer sb = new StringBuffer((String)nameList.get(i));
            if(i == 0) {
               result = result + sb;
            } else {
               result = result + sb + "/";
            }
         }

         return result;
      }

      private ParentNameFormatter() {
      }

      public ParentNameFormatter(DefaultConstructorMarker marker) {
         this();
      }
   }
}
