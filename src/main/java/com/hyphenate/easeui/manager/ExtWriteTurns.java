package com.hyphenate.easeui.manager;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * ConversationMuteHelper and MarkConversationReadHelper change the current user's EXT by fetching
 * it, changing one field and writing the whole EXT back. Two such changes whose fetches both answer
 * before either write would lose the first one, so they take turns: a change's fetch starts once
 * the previous change has been written, or has ended without a write. A change made while none is
 * under way runs at once, on the caller's thread.
 */
final class ExtWriteTurns {
    private static final ArrayDeque<Runnable> waiting = new ArrayDeque<>();
    private static boolean busy;
    /** The turn whose fetch has answered and which has not written yet. */
    private static Object unwritten;

    private ExtWriteTurns() {
    }

    /** fetchUserInfoByAttribute, in turn; the turn ends with the write the callback makes through update. */
    static void fetch(String[] userIds, EMUserInfo.EMUserInfoType[] types, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        Runnable turn = () -> EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds, types, new ThenNext<Map<String, EMUserInfo>>(callBack) {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                Object self = new Object();
                synchronized (waiting) {
                    unwritten = self;
                }
                try {
                    callBack.onSuccess(value);
                } finally {
                    boolean wroteNothing;
                    synchronized (waiting) {
                        wroteNothing = unwritten == self;
                        if (wroteNothing) {
                            unwritten = null;
                        }
                    }
                    if (wroteNothing) {
                        next();
                    }
                }
            }
        });
        synchronized (waiting) {
            if (busy) {
                waiting.add(turn);
                return;
            }
            busy = true;
        }
        turn.run();
    }

    /** The EXT write of the turn whose fetch answered; the next turn starts once it has answered. */
    static void update(String ext, EMValueCallBack<String> callBack) {
        synchronized (waiting) {
            unwritten = null;
        }
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.EXT, ext, new ThenNext<>(callBack));
    }

    /** Hands the answer on, then starts the next turn. */
    private static class ThenNext<T> implements EMValueCallBack<T> {
        final EMValueCallBack<T> callBack;

        ThenNext(EMValueCallBack<T> callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(T value) {
            try {
                callBack.onSuccess(value);
            } finally {
                next();
            }
        }

        @Override
        public void onError(int error, String errorMsg) {
            try {
                callBack.onError(error, errorMsg);
            } finally {
                next();
            }
        }
    }

    private static void next() {
        Runnable turn;
        synchronized (waiting) {
            turn = waiting.poll();
            busy = turn != null;
        }
        if (turn != null) {
            turn.run();
        }
    }
}
