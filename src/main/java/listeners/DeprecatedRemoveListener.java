/*
 * Deprecated single-callback interface; onRemoved receives a TokenHolder that may be null.
 */
package listeners;

import androidx.annotation.Nullable;

import feedback2.TokenHolder;

@Deprecated
public interface DeprecatedRemoveListener {
  void onRemoved(@Nullable TokenHolder token);
}
