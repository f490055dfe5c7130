/*
 * Binds a mixed list of navigation items to a RecyclerView, picking each row's layout from the
 * item's getItemType value. The constructor maps each type constant to a layout through
 * addItemType, and the base adapter inflates that layout per row. convert then fills the row by
 * type. Tag rows get an icon and label from aItem. Title rows get text and an optional more
 * button. Video rows get three texts and two images loaded with GlideApp.
 */
package cn.zenmerio.wbcloud.modules.main.adapter;

import android.widget.ImageView;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.modules.main.model.MainNavigateAItem;
import cn.zenmerio.wbcloud.modules.main.model.MainNavigateBItem;
import cn.zenmerio.wbcloud.modules.main.model.MainNavigateMultiItem;
import cn.zenmerio.wbcloud.modules.main.model.MainTitleItem;
import cn.zenmerio.wbcloud.modules.main.model.MainVideoItem;
import cn.zenmerio.wbcloud.net.kit.UrlKit;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 此适配器包含的条目有：
 * 导航TAG(可跳转)                 itemType = 1
 * 导航TAG                         itemType = 2
 * 标题TITLE                       itemType = 3
 * 分隔条TITLE_divide              itemType = 4
 * 视频列表条目(有视频封面)         itemType = 5
 */
public class MainNavigateMultiAdapter extends BaseMultiItemQuickAdapter<MainNavigateMultiItem, BaseViewHolder> {
    // 使用不同的常量标识item的类型
    public static final int TYPE_TAG = 1;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_DIVIDE = 4;
    public static final int TYPE_VIDEO = 5;

    public MainNavigateMultiAdapter(List<MainNavigateMultiItem> data) {
        super(data);

        // 将type和对应的布局关联起来
        addItemType(TYPE_TAG, R.layout.item_navigate_tag);
        addItemType(TYPE_TITLE, R.layout.item_navigate_title);
        addItemType(TYPE_DIVIDE, R.layout.item_divide_8dp);
        addItemType(TYPE_VIDEO, R.layout.item_videoitem);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainNavigateMultiItem item) {
        switch (item.getItemType()) {
            case TYPE_TAG:
                MainNavigateAItem aItem = item.aItem;
                // When aItem is null, the row is not updated, so a recycled holder keeps the icon
                // and text it showed before.
                if (aItem != null) {
                    holder.setImageResource(R.id.iv_tag_icon, aItem.resId)
                            .setText(R.id.tv_tag_text, aItem.name);
                }
                break;
            case TYPE_TITLE:
                // The casts require a TYPE_TITLE item to be a MainTitleItem and a TYPE_VIDEO item
                // to be a MainVideoItem, or a ClassCastException is thrown.
                MainTitleItem titleItem = (MainTitleItem) item;
                holder.setText(R.id.tv_title, titleItem.title);
                holder.setVisible(R.id.tv_more, titleItem.showMoreButton);
                // The child click is registered only when the more button is visible, so a hidden
                // button reports no clicks.
                if (titleItem.showMoreButton) {
                    holder.addOnClickListener(R.id.tv_more);
                }
                break;
            case TYPE_VIDEO:
                MainVideoItem videoItem = (MainVideoItem) item;
                holder.setText(R.id.tv_title, videoItem.title);
                holder.setText(R.id.tv_videoTime, videoItem.videoTime);
                holder.setText(R.id.tv_teachername, videoItem.teacherName);
                //使用glide加载视频列表图片
                GlideApp.with(mContext).load(videoItem.videoIconUrl).error(R.drawable.introduce_bg).into((ImageView) holder.getView(R.id.iv_videoicon));
                //使用glide加载老师头像
                GlideApp.with(mContext).load(UrlKit.getExpertPhoto(videoItem.videoListModel.ov_speakerId)).error(R.drawable.log_img_grey).into((ImageView) holder.getView(R.id.iv_teacher));
                break;
            case 2:
                MainNavigateBItem bItem = item.bItem;
                break;
            // TYPE_DIVIDE reaches this branch, so a divider row shows its inflated layout
            // unchanged.
            default:
                break;
        }
    }
}
