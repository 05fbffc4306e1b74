/*
 * Maps each conference IM type to the chat service that handles it, preloaded at construction with
 * one CIM and one RTM service. Typed overloads call straight through to HashMap. The Object-taking
 * overrides check the argument's type first and answer null, false or the given default for
 * anything that is not a ConfIMType key or ChatService value, so a wrong-typed call never reaches
 * the map. The collection views are HashMap's own.
 */
package app.chatlogin;

import app.channels.ConfChatManager;
import cimchat.CimChatService;
import com.huawei.hwmsdk.enums.ConfIMType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ChatServiceMap extends HashMap<ConfIMType, ChatService> {
    public ChatService get(ConfIMType confIMType) {
        return (ChatService) super.get(confIMType);
    }

    public ChatService getOrDefault(ConfIMType confIMType, ChatService chatService) {
        return (ChatService) super.getOrDefault(confIMType, chatService);
    }

    public ChatService remove(ConfIMType confIMType) {
        return (ChatService) super.remove(confIMType);
    }

    public boolean containsKey(ConfIMType confIMType) {
        return super.containsKey(confIMType);
    }

    public Set<Map.Entry<ConfIMType, ChatService>> getEntries() {
        return super.entrySet();
    }

    public Set<ConfIMType> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<ChatService> getValues() {
        return super.values();
    }

    /**
     * Each new map builds its own pair of service instances; no other IM type has an entry unless
     * one is put later.
     */
    public ChatServiceMap() {
        put(ConfIMType.CONF_IM_TYPE_CIM, new CimChatService());
        put(ConfIMType.CONF_IM_TYPE_RTM, new ConfChatManager());
    }

    @Override
    public final ChatService get(Object obj) {
        if (obj instanceof ConfIMType) {
            return get((ConfIMType) obj);
        }
        return null;
    }

    @Override
    public final ChatService getOrDefault(Object obj, ChatService chatService) {
        // A wrong-typed or null key returns the caller's default unchanged.
        if (!(obj instanceof ConfIMType)) {
            return chatService;
        }
        return getOrDefault((ConfIMType) obj, chatService);
    }

    @Override
    public final ChatService remove(Object obj) {
        if (obj instanceof ConfIMType) {
            return remove((ConfIMType) obj);
        }
        return null;
    }

    /**
     * Returns HashMap's backed view, so removals through it change this map.
     */
    @Override
    public final Set<Map.Entry<ConfIMType, ChatService>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<ConfIMType> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<ChatService> values() {
        return getValues();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof ConfIMType) {
            return containsKey((ConfIMType) obj);
        }
        return false;
    }

    public boolean containsValue(ChatService chatService) {
        return super.containsValue(chatService);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof ChatService) {
            return containsValue((ChatService) obj);
        }
        return false;
    }

    public boolean remove(ConfIMType confIMType, ChatService chatService) {
        return super.remove(confIMType, chatService);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // Both arguments must have the expected types; otherwise nothing is removed and false is
        // returned.
        if ((obj instanceof ConfIMType) && (obj2 instanceof ChatService)) {
            return remove((ConfIMType) obj, (ChatService) obj2);
        }
        return false;
    }
}
