/*
 * Pairs a message key with an arbitrary payload; both references are final, and instances are made
 * only through getInstance.
 */
package core.library.com.Utils;

/**
 * 携带键和内容的消息
 */
public class MessageUtils {
    public final String meskey;
    public final Object content;

    public static MessageUtils getInstance(String meskey, Object content){
        return new MessageUtils(meskey, content);
    }

    private MessageUtils(String meskey, Object content) {
        this.meskey = meskey;
        this.content = content;
    }
}
