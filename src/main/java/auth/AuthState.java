/*
 * A closed set of authentication outcomes: two singleton states with no data and two failure
 * states that carry a non-null message and are compared by it.
 */
package auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthState {
  /**
   * The private constructor keeps subclasses inside this class, and nested states reach it through
   * the marker constructor by passing null.
   */
  private AuthState() {}

  public AuthState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Unregistered extends auth.AuthState {
    /**
     * The single shared instance has no equals override, so it is compared by identity.
     */
    public static final auth.AuthState.Unregistered INSTANCE = new auth.AuthState.Unregistered();

    private Unregistered() {
      super(null);
    }
  }

  public static final class LogoutFail extends auth.AuthState {
    public final String message;

    public LogoutFail(String message) {
      super(null);
      // Throws at once on a null message, so hashCode and toString can rely on a non-null value.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }

    public final String getMessage() {
      return message;
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LogoutFail)) {
        return false;
      }
      LogoutFail other = (LogoutFail) o;
      // Two failures are equal when their messages are equal, and hashCode uses the same field so
      // the two stay consistent.
      if (!Intrinsics.areEqual(message, other.message)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return message.hashCode();
    }

    public String toString() {
      return "LogoutFail(message=" + message + ")";
    }
  }

  public static final class UnRegisterFail extends auth.AuthState {
    public final String message;

    public UnRegisterFail(String message) {
      super(null);
      // Same null check and message equality as LogoutFail, but the instanceof test means the two
      // failure types never compare equal.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }

    public final String getMessage() {
      return message;
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UnRegisterFail)) {
        return false;
      }
      UnRegisterFail other = (UnRegisterFail) o;
      if (!Intrinsics.areEqual(message, other.message)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return message.hashCode();
    }

    public String toString() {
      return "UnRegisterFail(message=" + message + ")";
    }
  }

  public static final class LoggedOut extends auth.AuthState {
    public static final auth.AuthState.LoggedOut INSTANCE = new auth.AuthState.LoggedOut();

    private LoggedOut() {
      super(null);
    }
  }
}
