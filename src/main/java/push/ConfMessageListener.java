package push;

/** Handed to the push set-up for the conference's messages; always installed. */
public interface ConfMessageListener {
}
