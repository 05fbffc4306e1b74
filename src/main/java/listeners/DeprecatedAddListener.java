/*
 * Deprecated single-callback interface; onAdded receives an AddInfo that may be null.
 */
package listeners;

import androidx.annotation.Nullable;

import feedback2.AddInfo;

@Deprecated
public interface DeprecatedAddListener {
  void onAdded(@Nullable AddInfo info);
}
