/*
 * Deprecated single-callback interface; onUpdated receives an UpdateInfo that may be null.
 */
package listeners;

import androidx.annotation.Nullable;

import feedback2.UpdateInfo;

@Deprecated
public interface DeprecatedUpdateListener {
  void onUpdated(@Nullable UpdateInfo info);
}
