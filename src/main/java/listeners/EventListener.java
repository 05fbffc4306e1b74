/*
 * Combined callback with the three deprecated listeners' methods plus onChanged and onError; every
 * argument may be null, so implementations must check before use.
 */
package listeners;

import androidx.annotation.Nullable;

import feedback2.AddInfo;
import feedback2.ErrorInfo;
import feedback2.KickoutInfo;
import feedback2.TokenHolder;
import feedback2.UpdateInfo;

public interface EventListener {
  void onAdded(@Nullable AddInfo info);

  void onRemoved(@Nullable TokenHolder token);

  void onUpdated(@Nullable UpdateInfo info);

  void onChanged(@Nullable KickoutInfo kickoutInfo);

  void onError(@Nullable ErrorInfo info);
}
