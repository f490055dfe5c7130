/*
 * Builds a fixed two-row list in a shared list layout and sends every row tap to one handler that
 * branches on the row's type. initData disables pull-to-refresh and gives the Contact values to
 * ContactAdapter. The adapter binds icon, title and value, and gives each row a click listener
 * that calls onContactClick on the activity. A phone row opens the dialer with the value; a row of
 * any other type copies the value to the clipboard.
 */
package cn.zenmerio.wbcloud.modules.aboutme;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.databinding.ItemContactUsBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 联系我们: the service phone (tap to dial) and the QQ group (tap to copy the number), the same
 * contacts the login screen's forgotten-password dialog gives.
 */
public class ContactUsActivity extends XActivity {

    private static final String SERVICE_PHONE = "(000)55501234";
    private static final String QQ_GROUP = "100000001";

    /**
     * Row kinds read by onContactClick. Only TYPE_PHONE is tested there, so any other value
     * behaves like TYPE_QQ.
     */
    private static final int TYPE_PHONE = 0;
    private static final int TYPE_QQ = 1;

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("联系我们");

        // A fixed list: nothing to refresh.
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(false);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList gives a fixed-size list, so the rows are set only here; list order is
        // display order, phone first.
        recyclerView.setAdapter(new ContactAdapter(Arrays.asList(
                new Contact(TYPE_PHONE, android.R.drawable.sym_action_call, "服务电话", SERVICE_PHONE),
                new Contact(TYPE_QQ, android.R.drawable.sym_action_chat, "QQ群", QQ_GROUP))));
    }

    /**
     * ACTION_DIAL only puts the number into the dialer and needs no call permission; the user
     * still presses call.
     */
    private void onContactClick(Contact contact) {
        if (contact.type == TYPE_PHONE) {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.value)));
            } catch (ActivityNotFoundException e) {
                getvDelegate().show("无法拨打电话，请手动拨打" + contact.value);
            }
        } else {
            // The clip label is the row title and the copied text is the value alone; a
            // confirmation message follows because the copy has no visible effect of its own.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(contact.title, contact.value));
            getvDelegate().show("QQ群号已复制");
        }
    }

    /**
     * Immutable row data; iconRes is a drawable resource id, here taken from the platform's
     * android.R.drawable set.
     */
    private static class Contact {
        final int type;
        final int iconRes;
        final String title;
        final String value;

        Contact(int type, int iconRes, String title, String value) {
            this.type = type;
            this.iconRes = iconRes;
            this.title = title;
            this.value = value;
        }
    }

    /**
     * A non-static inner class, so bound rows can call the activity's onContactClick.
     */
    private class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {

        private final List<Contact> mContacts;

        ContactAdapter(List<Contact> contacts) {
            mContacts = contacts;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemContactUsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Contact contact = mContacts.get(position);
            holder.binding.ivItem.setImageResource(contact.iconRes);
            holder.binding.tvTitle.setText(contact.title);
            holder.binding.tvSubtitle.setText(contact.value);
            // The listener captures this row's contact. Rebinding a recycled holder replaces it,
            // so a tap always acts on the row currently shown.
            holder.itemView.setOnClickListener(v -> onContactClick(contact));
        }

        @Override
        public int getItemCount() {
            return mContacts.size();
        }

        /**
         * Keeps the generated binding, so onBindViewHolder reaches the row's views without
         * lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ItemContactUsBinding binding;

            Holder(ItemContactUsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
