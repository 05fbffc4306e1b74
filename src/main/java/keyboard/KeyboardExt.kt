package keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A touch on this view (a form's scroll area) outside the input fields closes the soft keyboard;
 * the touch itself goes on as usual.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.hideInputKeyboardWhenTouchOther() {
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        false
    }
}
