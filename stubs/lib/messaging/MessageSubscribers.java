/*
 * Shim for utilcode's MessengerUtils server internals under a short name (messaging.MessageSubscribers):
 * the merged message handler (app.ui2.ActivityMessageHandler, mode 1) reaches the server service's
 * client map, its send-to-clients step and the subscribed callbacks. They are private in the served
 * library, so this hands on to them by reflection.
 */
package messaging;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.blankj.utilcode.util.MessengerUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Each method reaches a private utilcode member by its name through reflection, so where that
 * member is absent every call throws IllegalStateException around the reflection error; the
 * library's own code reaches the same members directly and has no such failure.
 */
public final class MessageSubscribers {
    private MessageSubscribers() {
    }

    /** The service's registered client Messengers by id (its mClientMap). */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Messenger> clients(MessengerUtils.ServerService service) {
        try {
            Field field = MessengerUtils.ServerService.class.getDeclaredField("mClientMap");
            field.setAccessible(true);
            return (Map<Integer, Messenger>) field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends msg on to every registered client (the service's sendMsg2Client). */
    public static void sendToClients(MessengerUtils.ServerService service, Message msg) {
        try {
            Method method = MessengerUtils.ServerService.class.getDeclaredMethod("sendMsg2Client", Message.class);
            method.setAccessible(true);
            method.invoke(service, msg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands data to the callback subscribed under key, if any. */
    public static void call(String key, BaseBundle data) {
        try {
            Field field = MessengerUtils.class.getDeclaredField("subscribers");
            field.setAccessible(true);
            Map<?, ?> subscribers = (Map<?, ?>) field.get(null);
            Object callback = subscribers.get(key);
            if (callback != null) ((MessengerUtils.MessageCallback) callback).messageCall((Bundle) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
