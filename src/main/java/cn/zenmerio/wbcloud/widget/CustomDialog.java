/*
 * Helpers that build and show the app's dialogs: hints, confirmations, item lists, a one-line text
 * edit and an image view. Most of them build an AlertDialog, store it in a new instance of this
 * DialogFragment through setCustomDialog and then show it through the activity's fragment manager.
 * setCustomDialog must come before show, because onCreateDialog only hands back the stored dialog.
 * showHintDialog and the Context overload of confirmDialog use IosDialog and show it directly. The
 * XFragment overloads forward to the activity versions through getActivity.
 */
package cn.zenmerio.wbcloud.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;

/**
 * Shows a Dialog built elsewhere instead of creating one itself.
 */
public class CustomDialog extends AppCompatDialogFragment {

    /**
     * The framework needs this public no-argument constructor to re-create the fragment.
     */
    public CustomDialog() {
    }

    /**
     * Kept only in memory and not saved in the fragment's state, so it is null after the framework
     * re-creates the fragment.
     */
    private Dialog mDialog;

    public static CustomDialog newInstance() {
        return new CustomDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        // Re-created by the framework (rotation, process restore) without the caller's dialog:
        // there is nothing to show, so this fragment closes itself.
        if (mDialog == null) {
            // With showsDialog off, the framework does not ask onCreateDialog for a dialog, which
            // would be null here. The state-loss variant of dismiss lets the removal go through
            // even if the activity's state is already saved.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Non-null only when setCustomDialog was called before show.
        return mDialog;
    }

    /**
     * Returns this so the call can be chained straight into show.
     */
    public CustomDialog setCustomDialog(Dialog dialog) {
        this.mDialog = dialog;
        return this;
    }

    public void show(FragmentManager fragmentManager) {
        // Every dialog uses this same tag, so a lookup by tag finds only one of them when several
        // are open.
        show(fragmentManager, "CustomDialog");
    }

    public static void showHintDialog(FragmentActivity activity, String title, String message) {
        new IosDialog(activity).builder().setTitle(title).setMessage(message).setPositiveButton("关闭", null).show();
    }

    public static void showHintWithScrollViewDialog(FragmentActivity activity, String title, String message) {
        // With a null root the layout is inflated on its own; the dialog places it through
        // setView.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_with_scrollview, null);
        TextView tvHeader = contentView.findViewById(R.id.tvHeader);
        TextView tvMessage = contentView.findViewById(R.id.tvMessage);
        tvHeader.setText(title);
        tvMessage.setText(message);
        // The close button only dismisses; nothing is reported back to the caller.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(contentView).setPositiveButton("关闭", (dialog, which) -> dialog.dismiss()).create();
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(activity.getSupportFragmentManager());
    }

    public static void confirmDialog(FragmentActivity activity, String message, DialogInterface.OnClickListener onClickListener) {
        // The caller's listener is given only the confirm button; cancel just dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle("提示").setMessage(message).setPositiveButton("确认", onClickListener).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create();
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(activity.getSupportFragmentManager());
    }

    /**
     * Takes a Context and a View listener because it goes through IosDialog, not through this
     * fragment.
     */
    public static void confirmDialog(Context context, String message, View.OnClickListener onClickListener) {
        new IosDialog(context).builder().setMessage(message).setPositiveButton("确认", onClickListener).setNegativeButton("取消", null).show();
    }

    public static void confirmDialog(XFragment fragment, String message, DialogInterface.OnClickListener onClickListener) {
        // The fragment must be attached, since its activity hosts the dialog.
        confirmDialog(fragment.getActivity(), message, onClickListener);
    }


    public static void select(XFragment fragment, String title, String[] records, DialogInterface.OnClickListener onClickListener) {
        select(fragment.getActivity(), title, records, onClickListener);
    }

    public static void select(FragmentActivity activity, String title, String[] records, DialogInterface.OnClickListener onClickListener) {
        // Picking an item calls the listener with the item's index; an item list dismisses the
        // dialog once an item is clicked.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle(title).setItems(records, onClickListener).create();
        alertDialog.getListView();
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(activity.getSupportFragmentManager());
    }

    /**
     * Supplies the label an object shows in a selection list.
     */
    public interface DialogNameInterface {
        String getShowName();
    }

    /**
     * Receives the clicked label and index together with the object they came from.
     */
    public interface DialogSelectListener<T extends DialogNameInterface> {
        void onClick(DialogInterface dialog, String name, int which, T t);
    }

    public static <T extends DialogNameInterface> void select(FragmentActivity activity, String title, T[] ts, DialogSelectListener<T> onClickListener) {
        // Labels are kept parallel to ts by index. For example, with three items, picking the
        // second gives which = 1 and passes names[1] and ts[1]. An empty array shows a list with
        // no items.
        String[] names = new String[ts.length];
        for (int i = 0; i < ts.length; i++) {
            names[i] = ts[i].getShowName();
        }
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
            onClickListener.onClick(dialog, names[which], which, ts[which]);
        }).create();
        alertDialog.getListView();
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(activity.getSupportFragmentManager());
    }

    public interface DialogClickListener {
        void onClick(DialogInterface dialog, String text, int which);
    }

    public static void showEditDialog(XFragment fragment, String text, DialogClickListener onClickListener) {
        showEditDialog(fragment.getActivity(), text, onClickListener);
    }

    public static void showEditDialog(FragmentActivity fragmentActivity, String text, DialogClickListener onClickListener) {

        LinearLayout ll = new LinearLayout(fragmentActivity);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // The padding is given in raw pixels.
        ll.setPadding(20, 20, 20, 20);
        final EditText et = new EditText(fragmentActivity);
        // Caps how wide the field may grow, 200 ems; it does not limit how many characters can be
        // typed.
        et.setMaxEms(200);
        et.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        et.setText(text);
        ll.addView(et);

        AlertDialog alertDialog = new AlertDialog.Builder(fragmentActivity).setView(ll).setTitle("请填写信息")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Surrounding whitespace is trimmed before the text is reported. Cancel
                    // dismisses without calling the listener.
                    String value = et.getText().toString().trim();
                    onClickListener.onClick(dialog, value, which);
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create();
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(fragmentActivity.getSupportFragmentManager());
    }

    public static void showImageDialog(FragmentActivity activity, String info, Bitmap bitmap, DialogInterface.OnClickListener onClickListener) {
        LinearLayout ll = new LinearLayout(activity);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setPadding(20, 20, 20, 20);
        ImageView iv = new ImageView(activity);
        iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        iv.setImageBitmap(bitmap);
        ll.addView(iv);

        AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle(info).setView(ll)
                .setPositiveButton("关闭", onClickListener).create();
        // Touching outside no longer closes the dialog, so it closes through the button or the
        // back key.
        alertDialog.setCanceledOnTouchOutside(false);
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(activity.getSupportFragmentManager());
    }

    public static void showImageDialog(XFragment fragment, String info, Bitmap bitmap, DialogInterface.OnClickListener onClickListener) {
        showImageDialog(fragment.getActivity(), info, bitmap, onClickListener);
    }
}
