/*
 * Receives chat-row events: body taps and long presses, name taps and icon taps.
 */
package app.list;

import android.view.View;

import conf.chat.ChatMessage;

public interface ChatItemListener
{
    void onItemClick(View v, ChatMessage messageBO);

    void onNameClick(View v, ChatMessage messageBO);

    void onObjClick(View v, ChatMessage messageBO);
}
