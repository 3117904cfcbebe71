/*
 * An immutable result of a WeChat call that holds a success flag, a message and a code, with
 * equality over all three. hashCode mixes the same three fields through StringUtils.hashString.
 * toString starts with "WechatResult(isSuccess=" and then adds the message and the code in that
 * order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class WechatResult {

    public final boolean isSuccess;

    public final String message;

    public final String code;

    /**
     * defaults is a default mask: bit 2 replaces message with "" and bit 4 replaces code with "". E.g.
     * with 6, both passed strings are ignored.
     */
    public WechatResult(boolean isSuccess,
    String message, String code, int defaults) {
        message = (defaults & 2) != 0 ? "" : message;
        code = (defaults & 4) != 0 ? "" : code;
        // A null string whose default bit is not set throws here.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(code, "code");
        this.isSuccess = isSuccess;
        this.message = message;
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatResult)) {
            return false;
        }
        WechatResult wechatResult = (WechatResult) obj;
        // The flag is compared first, so results that differ only there return false without
        // comparing the strings.
        if (this.isSuccess != wechatResult.isSuccess) {
            return false;
        }
        return Intrinsics.areEqual(this.message, wechatResult.message) && Intrinsics.areEqual(this.code, wechatResult.code);
    }

    public final int hashCode() {
        // Starts from the success flag's hash times 31 and adds the code's own hash to what
        // hashString returns.
        return this.code.hashCode() + StringUtils.hashString(
                this.message,
                Boolean.hashCode(this.isSuccess) * 31,
                31
        );
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WechatResult(isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", code=");
        return app.text.StringUtils.appendAndClose(
                sb,
                this.code,
                ')'
        );
    }
}
