/*
 * Builds the privacy-consent dialog. It inflates the dialog_privacy layout, checks that its four
 * required views exist and fills the RecyclerView with six styled paragraphs. It then inflates one
 * of two action layouts, chosen by isStrictMode, into the action container. The agreement link
 * text comes from a lazily resolved PrivacyAgreementText. Both branches attach debounced click
 * listeners that pass the agree and disagree callbacks on to AgreeClickListener and
 * DismissClickListener. Before each view lookup the ID about to be checked is recorded, so a
 * missing view ends construction with a NullPointerException naming that ID; the constructor
 * builds the dialog but never calls show.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welveno.android.ad.repository.localcache.AdConfigCache;
import com.welveno.cad.databinding.LayoutPrivacyActionDefaultBinding;
import com.welveno.cad.databinding.LayoutPrivacyActionStrictBinding;
import com.welveno.cad.dialog.PrivacyDialogAdapter;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.util.ArrayList;
import java.util.List;

import app.common.TitleBarUtils;
import app.dialog.item.PrivacyItem;
import app.dialog.recycler.RecyclerViewSetup;
import app.dialog.span.SpanText;
import app.dialog.span.SpanTextBuilder;
import app.file.PrivacyCallback;
import app.inject.ComponentInitializer;
import app.listener.AgreeClickListener;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PrivacyDialog implements KoinComponent {

    /**
     * Final and assigned only after every root view has been found, so a constructed instance
     * always holds the configured, non-cancelable dialog.
     */
    public final PrivacyDialogBase dialog;
    /**
     * The hosting activity, kept as given; the same object is the context used for every inflation
     * below.
     */
    public final FragmentActivity activity;

    /**
     * isStrictMode picks both the action layout and the lead wording of the agreement link.
     * privacyCallback goes to the agree listener and disagreePrivacy to the listener on the
     * disagree button.
     */
    public PrivacyDialog(FragmentActivity context, boolean isStrictMode, PrivacyCallback privacyCallback, PrivacyCallback disagreePrivacy) {
        Intrinsics.checkNotNullParameter(context, "context");
        activity = context;
        // Resolved on the first getValue and reused afterwards, so the agreement-text helper is
        // created once per dialog even though it is read several times.
        final Lazy agreementTextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInitializer(this, 25));
        // currentId is updated just before each root lookup. Example: if btn_disagree and
        // privacy_action_container are found but rv_content is missing, the exception at the end
        // names rv_content.
        int currentId = R.id.btn_disagree;
        // Inflated with no parent and attachToRoot false, because the root becomes the dialog's
        // content view further down.
        View viewId = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null, false);
        AppCompatButton disagreePrivacyBtnViewId = ViewBindings.findChildViewById(viewId, R.id.btn_disagree);
        if (disagreePrivacyBtnViewId != null) {
            currentId = R.id.privacy_action_container;
            FrameLayout agreementStrictContainerViewId = ViewBindings.findChildViewById(viewId, R.id.privacy_action_container);
            if (agreementStrictContainerViewId != null) {
                currentId = R.id.rv_content;
                RecyclerView rvContentViewId = ViewBindings.findChildViewById(viewId, R.id.rv_content);
                if (rvContentViewId != null) {
                    currentId = R.id.title;
                    AppCompatTextView titleViewId = ViewBindings.findChildViewById(viewId, R.id.title);
                    if (titleViewId != null) {
                        // The cast requires the layout root to be a FrameLayout; any other root
                        // type throws ClassCastException.
                        FrameLayout rootView = (FrameLayout) viewId;
                        PrivacyDialogBase dialog1 = new PrivacyDialogBase(context, R.style.CustomDialog);
                        dialog1.setContentView(rootView);
                        // Neither back presses nor outside touches close the dialog, which leaves
                        // the buttons wired below as the way out.
                        dialog1.setCancelable(false);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog = dialog1;
                        ((PrivacyAgreementText) agreementTextLazy.getValue()).getClass();
                        titleViewId.setText("隐私保护指引概要");
                        Context ctx = rvContentViewId.getContext();
                        rvContentViewId.setLayoutManager(new LinearLayoutManager(ctx));
                        // Set up only after the vertical LinearLayoutManager is in place, using
                        // the privacy-list divider style.
                        RecyclerViewSetup.setup(rvContentViewId, DividerStyle.privacyListDivider);
                        PrivacyDialogAdapter privacyDialogAdapter = new PrivacyDialogAdapter();
                        // The adapter is attached while empty and receives all six paragraphs
                        // through setList once they are built.
                        rvContentViewId.setAdapter(privacyDialogAdapter);
                        PrivacyAgreementText agreementText = (PrivacyAgreementText) agreementTextLazy.getValue();
                        Context cx = rvContentViewId.getContext();
                        Intrinsics.checkNotNullExpressionValue(cx, "getContext(...)");
                        agreementText.getClass();
                        // The business id from the ad config cache is shown in parentheses after
                        // the app name. Example: app name Demo and id 1001 end the greeting with
                        // Demo!(1001); a null id appears as the text null.
                        String code = AdConfigCache.INSTANCE.getBusinessId();
                        List<PrivacyItem> items = new ArrayList<>();
                        // Each paragraph gets its own SpanTextBuilder. After each append, color,
                        // bold and text size are set on the builder before the next append or
                        // build.
                        SpanTextBuilder text = new SpanTextBuilder();
                        String string = cx.getResources().getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
                        text.append("感谢你使用" + string + "!(" + code + ")");
                        text.color = Color.parseColor("#333333");
                        // Only the first paragraph sets the bold flag.
                        text.bold = true;
                        text.setTextSize(13);
                        text.append("\n");
                        text.append("我们做了诸多有利于保护个人信息的努力，在使用我们的服务前，请阅读并同意《隐私政策》与《用户协议》，了解个人信息的使用情况与自主选择的权力。");
                        text.color = Color.parseColor("#333333");
                        text.setTextSize(13);
                        text.append("\n");
                        text.append("我们将严格按照协议内容为你提供服务，并以专业的技术为你的信息安全保驾护航。");
                        text.color = Color.parseColor("#333333");
                        text.setTextSize(13);
                        text.append("\n");
                        text.append("为了更好的向您提供服务，我们需要根据您使用的具体功能向您收集个人信息或者申请权限。");
                        text.color = Color.parseColor("#333333");
                        text.setTextSize(13);
                        SpanText create = text.build();
                        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                        // The first and last items use type 8 and the four middle items use type
                        // 9, passed to the adapter exactly as given.
                        items.add(new PrivacyItem(8, create));
                        SpanTextBuilder text2 = new SpanTextBuilder();
                        text2.append("基于数据统计需要，以及判定广告对应的应用是否在用户的app上安装，避免投放错误的广告，以此提高用户的广告体验，我们也会在您的设备处于后台/静默 状态时收集您的以上设备信息，包括设备MAC地址、设备唯一标识符、在监听用户手机安装、卸载应用、更新应用情况。");
                        text2.color = Color.parseColor("#333333");
                        text2.setTextSize(13);
                        SpanText create2 = text2.build();
                        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
                        items.add(new PrivacyItem(9, create2));
                        SpanTextBuilder text3 = new SpanTextBuilder();
                        text3.append("设备信息：为了对用户进行标识区分，我们会收集您的设备信息，包括设备型号、读取设备序列号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、设备传感器、软件安装列表、软件安装版本、日志信息，并根据不同使用场景所获取");
                        text3.color = Color.parseColor("#333333");
                        text3.setTextSize(13);
                        SpanText create3 = text3.build();
                        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
                        items.add(new PrivacyItem(9, create3));
                        SpanTextBuilder text4 = new SpanTextBuilder();
                        text4.append("设备传感器信息：为提高用户产品体验，我们APP集成了第三方广告的开屏功能，需要访问您的设备传感器权限，获取加速度传感器，重力传感器，用途和目的是向用户提供\"摇一摇\"，\"扭一扭\"功能");
                        text4.color = Color.parseColor("#333333");
                        text4.setTextSize(13);
                        SpanText create4 = text4.build();
                        Intrinsics.checkNotNullExpressionValue(create4, "create(...)");
                        items.add(new PrivacyItem(9, create4));
                        SpanTextBuilder text5 = new SpanTextBuilder();
                        text5.append("存储空间权限信息：我们会申请存储空间权限信息，申请该权限是为了获取缓存信息，实现应用软件功能");
                        text5.color = Color.parseColor("#333333");
                        text5.setTextSize(13);
                        SpanText create5 = text5.build();
                        Intrinsics.checkNotNullExpressionValue(create5, "create(...)");
                        items.add(new PrivacyItem(9, create5));
                        SpanTextBuilder text6 = new SpanTextBuilder();
                        text6.append("您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。");
                        text6.color = Color.parseColor("#333333");
                        text6.setTextSize(13);
                        SpanText create6 = text6.build();
                        Intrinsics.checkNotNullExpressionValue(create6, "create(...)");
                        items.add(new PrivacyItem(8, create6));
                        // The whole list is handed over in one call, in the order the items were
                        // added.
                        privacyDialogAdapter.setList(items);
                        // The strict branch returns once it succeeds, so execution falls through
                        // to the default layout only when isStrictMode is false.
                        if (isStrictMode) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_privacy_action_strict, null, false);
                            // missingId plays the same role as currentId, but for the strict action
                            // layout.
                            int missingId = R.id.btn_agree;
                            QMUIRoundButton rbtContinue = ViewBindings.findChildViewById(inflate, R.id.btn_agree);
                            if (rbtContinue != null) {
                                missingId = R.id.checkbox;
                                AppCompatCheckBox checkBox = ViewBindings.findChildViewById(inflate, R.id.checkbox);
                                if (checkBox != null) {
                                    missingId = R.id.privacy_link;
                                    QMUISpanTouchFixTextView policyContent = ViewBindings.findChildViewById(inflate, R.id.privacy_link);
                                    if (policyContent != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        // The binding wraps the strict layout root with its
                                        // button, checkbox and link, and is handed to the agree
                                        // listener.
                                        LayoutPrivacyActionStrictBinding binding = new LayoutPrivacyActionStrictBinding(constraintLayout, rbtContinue, checkBox, policyContent);
                                        // Both branches place their action layout into the same
                                        // privacy_action_container FrameLayout taken from the root
                                        // layout.
                                        agreementStrictContainerViewId.addView(constraintLayout);
                                        // The strict branch passes variant 1 together with the
                                        // strict binding; the default branch passes 2 with its own
                                        // binding to the same AgreeClickListener class.
                                        TitleBarUtils.setDebouncedClick(rbtContinue, new AgreeClickListener(1, binding, privacyCallback, this));
                                        // Set before the text is applied, so the link spans in the
                                        // agreement text respond to touches.
                                        policyContent.setMovementMethodDefault();
                                        // isStrictMode is true on this path, so the link text
                                        // starts with the strict lead wording.
                                        policyContent.setText(((PrivacyAgreementText) agreementTextLazy.getValue()).buildAgreementText(context, isStrictMode));
                                        // The disagree button gets DismissClickListener variant 0
                                        // here and variant 1 in the default branch.
                                        TitleBarUtils.setDebouncedClick(disagreePrivacyBtnViewId, new DismissClickListener(this, disagreePrivacy, 0));
                                        // Returning here skips the default layout and the
                                        // missing-view exceptions below.
                                        return;
                                    }
                                }
                            }
                            // Reached only when a strict-layout view is missing. Example: if the
                            // button is found but the checkbox is not, missingId holds the
                            // checkbox ID and the message names it.
                            String name = inflate.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(name));
                        }
                        // Default action layout, used when isStrictMode is false.
                        View inflate2 = LayoutInflater.from(context).inflate(R.layout.layout_privacy_action_default, null, false);
                        // Tracks the next default-layout view to check, in the order agree_text,
                        // btn_agree, privacy_link.
                        int missingId2 = R.id.agree_text;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate2, R.id.agree_text);
                        if (appCompatTextView != null) {
                            missingId2 = R.id.btn_agree;
                            QMUIRoundLinearLayout btn = ViewBindings.findChildViewById(inflate2, R.id.btn_agree);
                            if (btn != null) {
                                missingId2 = R.id.privacy_link;
                                QMUISpanTouchFixTextView policyContent2 = ViewBindings.findChildViewById(inflate2, R.id.privacy_link);
                                if (policyContent2 != null) {
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                    // Holds the default layout root, its agree text, button
                                    // container and link, and is handed to the agree listener.
                                    LayoutPrivacyActionDefaultBinding binding2 = new LayoutPrivacyActionDefaultBinding(constraintLayout2, appCompatTextView, btn, policyContent2);
                                    agreementStrictContainerViewId.addView(constraintLayout2);
                                    policyContent2.setMovementMethodDefault();
                                    // isStrictMode is false on this path, so the link text starts
                                    // with the default lead wording.
                                    policyContent2.setText(((PrivacyAgreementText) agreementTextLazy.getValue()).buildAgreementText(context, isStrictMode));
                                    TitleBarUtils.setDebouncedClick(btn, new AgreeClickListener(2, binding2, privacyCallback, this));
                                    TitleBarUtils.setDebouncedClick(disagreePrivacyBtnViewId, new DismissClickListener(this, disagreePrivacy, 1));
                                    return;
                                }
                            }
                        }
                        // Reached when a default-layout view is missing; missingId names the first
                        // one that was not found.
                        String name2 = inflate2.getResources().getResourceName(missingId2);
                        throw new NullPointerException("Missing required view with ID: ".concat(name2));
                    }
                }
            }
        }
        // Root-layout failure: currentId names the first view, in the order btn_disagree,
        // privacy_action_container, rv_content, title, that was not found.
        String name3 = viewId.getResources().getResourceName(currentId);
        throw new NullPointerException("Missing required view with ID: ".concat(name3));
    }

    /**
     * Returns the global Koin instance, so this component uses the application-wide container.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
