/*
 * Wraps a named SharedPreferences file with staged edits: remove opens an editor on first use, and
 * flush commits it and then reloads the preferences from the context. The ready flag separates two
 * roles: the Context constructor sets it true, while the no-argument constructor leaves it false
 * for bridge use. In that role sendCallback fires once and then sets ready, so later calls do
 * nothing.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONObject;


// Also used as a one-shot JS bridge callback: prefs then holds a weak page reference
// and editor the callback id.
public final class PreferenceStore {
    /**
     * Typed as Object because their contents change with the role: in the store role they hold the
     * Context and the pending Editor, which stays null until remove runs.
     */
    public Object context = null;
    public Object editor = null;
    public String name;
    public Object prefs;
    public boolean ready;

    public PreferenceStore() {
    }

    public PreferenceStore(Context context, String name) {
        this.prefs = null;
        this.editor = null;
        this.ready = true;
        this.name = name;
        this.context = context;
        if (context != null) {
            // Mode 0 is private mode; a null context leaves prefs null, so getString returns ""
            // and remove stages nothing.
            this.prefs = context.getSharedPreferences(name, 0);
        }

    }

    /**
     * Both a missing key and an empty value yield "", so callers cannot tell the two apart.
     */
    public final String getString(String name) {
        SharedPreferences ps = (SharedPreferences) this.prefs;
        if (ps != null) {
            name = ps.getString(name, "");
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }

        return "";
    }

    public final void sendCallback(JSONObject result) {
        // Acts only in the bridge role; a store built with a Context has ready true, so nothing
        // happens.
        if (!this.ready) {
            Reference pageRef = (WeakReference) this.prefs;
            WebPageView content;
            if (pageRef == null) {
                content = null;
            } else {
                content = (WebPageView) pageRef.get();
            }

            if (content != null) {
                // Set before the script is built, so a second call does nothing; if the page has
                // been collected, ready stays false and nothing is sent.
                this.ready = true;
                String callbackId = (String) this.editor;
                if (TextUtils.isEmpty(callbackId)) {
                    callbackId = "";
                } else {
                    // Both values are placed inside single quotes in the script, so quotes are
                    // stripped; for example a callback id a'b becomes ab, and an apostrophe inside
                    // JSON text is removed the same way.
                    callbackId = callbackId.replace("\'", "");
                }

                String json = result.toString();
                if (TextUtils.isEmpty(json)) {
                    json = "";
                } else {
                    json = json.replace("\'", "");
                }

                // With callback id 7 and result {"ok":true}, this builds
                // javascript:window.AlipayJSBridge.callBackFromNativeFunc('7','{"ok":true}');
                StringBuilder builder = new StringBuilder("javascript:window.AlipayJSBridge.callBackFromNativeFunc('");
                builder.append(callbackId);
                builder.append("','");
                builder.append(json);
                builder.append("');");
                content.loadScript(builder.toString());
            }
        }

    }

    public final void flush() {
        // The timestamp is read before anything is committed.
        long time = System.currentTimeMillis();
        SharedPreferences.Editor pending = (SharedPreferences.Editor) this.editor;
        if (pending != null) {
            // The "t" key is written only while ready is false and prefs is set.
            if (!this.ready) {
                SharedPreferences stored = (SharedPreferences) this.prefs;
                if (stored != null) {
                    pending.putLong("t", time);
                }
            }

            ((SharedPreferences.Editor) this.editor).commit();
        }

        // The preferences are fetched again from the context after the commit; this is skipped
        // when prefs or context is null.
        SharedPreferences loaded = (SharedPreferences) this.prefs;
        if (loaded != null) {
            Context con = (Context) this.context;
            if (con != null) {
                this.prefs = con.getSharedPreferences(this.name, 0);
            }
        }

    }

    public final void remove(String key) {
        // Empty keys are ignored, and "t" is a reserved key that this method never removes.
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            SharedPreferences.Editor current = (SharedPreferences.Editor) this.editor;
            if (current == null) {
                SharedPreferences stored = (SharedPreferences) this.prefs;
                if (stored != null) {
                    // The editor is created on first removal; if prefs is null it stays null, and
                    // the removal is skipped without notice.
                    this.editor = stored.edit();
                }
            }

            current = (SharedPreferences.Editor) this.editor;
            if (current != null) {
                // Removals are only staged here and take effect when flush commits.
                current.remove(key);
            }
        }

    }
}
