package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WechatResult {

    public final boolean isSuccess;

    public final String message;

    public final String code;

    /**
     * i5 is a default mask: bit 2 replaces message with "" and bit 4 replaces code with "". E.g.
     * with 6, both passed strings are ignored.
     */
    public WechatResult(boolean z5,
    String str, String str2, int i5) {
        str = (i5 & 2) != 0 ? "" : str;
        str2 = (i5 & 4) != 0 ? "" : str2;
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(str2, "code");
        this.isSuccess = z5;
        this.message = str;
        this.code = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatResult)) {
            return false;
        }
        WechatResult wechatResult = (WechatResult) obj;
        if (this.isSuccess != wechatResult.isSuccess) {
            return false;
        }
        return Intrinsics.areEqual(this.message, wechatResult.message) && Intrinsics.areEqual(this.code, wechatResult.code);
    }

    /**
     * Uses the same three fields as equals, so equal results get equal hashes.
     */
    public final int hashCode() {
        return this.code.hashCode() + androidx.profileinstaller.b.e(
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
