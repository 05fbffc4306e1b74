// Stands in for the data-binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

/** Holder of binding adapters; the generated code here only passes it along. */
public interface DataBindingComponent {
}
