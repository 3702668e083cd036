/*
 * Resolves Android data binding for this app's layouts: a layout resource id becomes a dense
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP, getDataBinder sends that number to one of
 * three switch methods in blocks of 50, and the matching case checks the root view's tag before
 * building the binding class tied to it. getLayoutId runs the other way, from a tag string back to
 * a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. The tables are static and filled in static initializers,
 * and this class only reads them afterwards; the two nested holder classes are loaded, and their
 * maps filled, on the first call that touches them. Unknown layouts, tags and ids come back as
 * null or 0, while a known layout whose root view has no tag, or the wrong one, throws.
 * collectDependencies hands the runtime two further mappers to consult alongside this one.
 */
package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityPlayStemBindingImpl;
import app.databinding.ActivityProductDetailBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.ApproveCardBindingImpl;
import app.databinding.AttentionFragmentBindingImpl;
import app.databinding.AwesomeDetailBinding;
import app.databinding.BannerDynamicItemBinding;
import app.databinding.BottomSearchFilmBinding;
import app.databinding.BottomViewBinding;
import app.databinding.ClickBinding;
import app.databinding.CommentInputBindingImpl;
import app.databinding.ConstraintItemBinding;
import app.databinding.DiscussFragmentBinding;
import app.databinding.DiscussItemBindingImpl;
import app.databinding.DiscussItemBinding2;
import app.databinding.DownloadFragmentBinding2;
import app.databinding.DraftItemBinding;
import app.databinding.DynamicItemBinding3;
import app.databinding.DynamicItemBinding5;
import app.databinding.DynamicItemBinding6;
import app.databinding.DynamicItemBindingImpl;
import app.databinding.DynamicVideoBinding3;
import app.databinding.FansListBinding;
import app.databinding.FeedCardBinding;
import app.databinding.FilmHeaderBinding;
import app.databinding.FilmInfoBinding;
import app.databinding.FilmSelectBindingImpl;
import app.databinding.FindingFragmentBinding;
import app.databinding.FollowItemBinding2;
import app.databinding.FollowItemBindingImpl;
import app.databinding.FollowUserBinding;
import app.databinding.FollowerListBinding;
import app.databinding.FragmentUserProductBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.HeaderBinding;
import app.databinding.HotUserItemBindingImpl;
import app.databinding.ImageFrameBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemImageBindingImpl;
import app.databinding.ItemImageBindingImpl2;
import app.databinding.LikeListBinding;
import app.databinding.LinearLayoutBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.LottieButtonsBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainTabBinding;
import app.databinding.MessageFragmentBindingImpl;
import app.databinding.MessageInformBindingImpl;
import app.databinding.MultiStateViewPagerBinding;
import app.databinding.PkPublishBindingImpl;
import app.databinding.ProductBannerBinding3;
import app.databinding.ProductBannerBindingImpl;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ProductDetailBindingImpl2;
import app.databinding.ProductDetailBindingImpl3;
import app.databinding.ProductDynamicBinding;
import app.databinding.ProductHotItemBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProductRefreshBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.PublishBinding;
import app.databinding.PublishToolbarBindingImpl;
import app.databinding.PagerTabLinearBinding;
import app.databinding.RecordStepBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.ScoreItemBinding;
import app.databinding.SearchAllResultBinding2;
import app.databinding.SearchBinding2;
import app.databinding.SearchFilmBinding;
import app.databinding.SearchProductResultBindingImpl;
import app.databinding.SearchResultBinding;
import app.databinding.SearchTopticBinding;
import app.databinding.SearchUserResultBindingImpl;
import app.databinding.SheetSeekBindingImpl;
import app.databinding.SheetTextBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.StatusBarBinding;
import app.databinding.TelephoneBinding;
import app.databinding.ThreeOptionMenuBinding;
import app.databinding.TopicDetailBinding2;
import app.databinding.TopicDetailProductBinding;
import app.databinding.TopicHotBinding2;
import app.databinding.TopicHotInfoItemBinding;
import app.databinding.TopicHotItemBinding;
import app.databinding.TopicListActivityBindingImpl;
import app.databinding.TopicListBinding2;
import app.databinding.UserCardBinding;
import app.databinding.UserCardInfoBindingImpl;
import app.databinding.UserEditInfoBinding;
import app.databinding.UserFragmentBinding2;
import app.databinding.UserFragmentBindingImpl;
import app.databinding.UserItemBindingImpl;
import app.databinding.UserLikeBinding2;
import app.databinding.UserMovieBinding2;
import app.databinding.VideoEditBinding2;
import app.databinding.VideoInfoBinding;
import app.databinding.VideoListBinding;
import app.databinding.VideoControlBindingImpl;
import app.databinding.VideoPageBindingImpl;
import app.databinding.VideoPageBindingImpl2;
import app.databinding.VideoSeekBinding;
import app.databinding.ViewPagerTabBinding;
import app.databinding.ViewUpSlipBinding;

/**
 * All the tables here cover the same 106 layouts: INTERNAL_LAYOUT_ID_LOOKUP goes from resource id
 * to internal number, the three internalGetViewDataBinding methods go from internal number and tag
 * to a binding object, and InnerLayoutIdLookup goes from tag back to resource id. Adding or
 * removing a layout means changing its constant, its put line, its switch case and its tag entry
 * together, or one direction of the lookup will stop agreeing with the other.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps up to 106. Starting at 1 matters because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value of 0 or less
   * as an unknown layout, so a constant set to 0 could never reach its case.
   */
  private static final int LAYOUT_ACTIVITYBINDTELEPHONE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMESSAGEFANS = 3;

  private static final int LAYOUT_ACTIVITYMESSAGEINFORM = 4;

  private static final int LAYOUT_ACTIVITYMESSAGELIKE = 5;

  private static final int LAYOUT_ACTIVITYPLAYSTEMLISTHEADER = 6;

  private static final int LAYOUT_ACTIVITYPLAYSTEM = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILHEADER = 9;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILTITLEPUBLISHNO = 10;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILTITLEPUBLISHYES = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSIMPLEANIMATION = 13;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 14;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 15;

  private static final int LAYOUT_ACTIVITYUSEREDITING = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_AWESOMEDETAILACTIVITY = 18;

  private static final int LAYOUT_AWESOMEDETAILFRAGMENT = 19;

  private static final int LAYOUT_BLOCKSEARCHALLRESULTHEADER = 20;

  private static final int LAYOUT_DYNAMICREFRESHSTATELIST = 21;

  private static final int LAYOUT_FRAGMENTATTENTION = 22;

  private static final int LAYOUT_FRAGMENTATTENTIONLISTITEM = 23;

  private static final int LAYOUT_FRAGMENTAWESOMEDOWNLOAD = 24;

  private static final int LAYOUT_FRAGMENTBOTTOMDIALOG = 25;

  private static final int LAYOUT_FRAGMENTDISCUSS = 26;

  private static final int LAYOUT_FRAGMENTDISCUSSLISTITEM = 27;

  private static final int LAYOUT_FRAGMENTDISCUSSREPLYLISTITEM = 28;

  private static final int LAYOUT_FRAGMENTFANS = 29;

  private static final int LAYOUT_FRAGMENTFINDING = 30;

  private static final int LAYOUT_FRAGMENTFINDINGLISTITEM = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTHOMETOP = 33;

  private static final int LAYOUT_FRAGMENTMESSAGE = 34;

  private static final int LAYOUT_FRAGMENTPRODUCT = 35;

  private static final int LAYOUT_FRAGMENTPRODUCTBANNER = 36;

  private static final int LAYOUT_FRAGMENTSEARCHALLRESULT = 37;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTRESULT = 38;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 39;

  private static final int LAYOUT_FRAGMENTSEARCHUSERRESULT = 40;

  private static final int LAYOUT_FRAGMENTUSER = 41;

  private static final int LAYOUT_FRAGMENTUSERLIKE = 42;

  private static final int LAYOUT_FRAGMENTUSERMOVIE = 43;

  private static final int LAYOUT_FRAGMENTUSERPRODUCT = 44;

  private static final int LAYOUT_HEADERMESSAGE = 45;

  private static final int LAYOUT_INCLUDEVIDEOWORKLAYOUT = 46;

  private static final int LAYOUT_ITEMDRAFT = 47;

  private static final int LAYOUT_ITEMFANS = 48;

  private static final int LAYOUT_ITEMMESSAGECOMMENT = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so this layout is still served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMMESSAGEFANS = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this constant and every one up to 100 must
   * have its case in internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_ITEMMESSAGEINFORM = 51;

  private static final int LAYOUT_ITEMMESSAGELIKE = 52;

  private static final int LAYOUT_ITEMSEARCHALLDYNAMICRESULT = 53;

  private static final int LAYOUT_ITEMSEARCHALLPRODUCTRESULT = 54;

  private static final int LAYOUT_ITEMSEARCHALLPRODUCTRESULTMORE = 55;

  private static final int LAYOUT_ITEMSEARCHPRODUCTRESULT = 56;

  private static final int LAYOUT_ITEMSEARCHUSERRESULT = 57;

  private static final int LAYOUT_ITEMUSERLIKE = 58;

  private static final int LAYOUT_ITEMUSERMOVIE = 59;

  private static final int LAYOUT_ITEMUSERPRODUCT = 60;

  private static final int LAYOUT_LAYOUTVIDEODETAILSEEKBARCONTAINER = 61;

  private static final int LAYOUT_LISTITEMATTENTIONHEADER = 62;

  private static final int LAYOUT_LISTITEMDYNAMIC = 63;

  private static final int LAYOUT_LISTITEMPRODUCTBANNER = 64;

  private static final int LAYOUT_LISTITEMPRODUCTBANNERDYNAMIC = 65;

  private static final int LAYOUT_LISTITEMPRODUCTBANNERRANK = 66;

  private static final int LAYOUT_LISTITEMPRODUCTBANNERRANKITEM = 67;

  private static final int LAYOUT_LISTITEMPRODUCTBANNERTOPIC = 68;

  private static final int LAYOUT_LISTITEMPRODUCTBANNERTOPICITEM = 69;

  private static final int LAYOUT_LISTITEMTOPIC = 70;

  private static final int LAYOUT_LISTITEMTOPICDETAILHEADERMORE = 71;

  private static final int LAYOUT_LISTITEMTOPICDETAILHEADERONLYONE = 72;

  private static final int LAYOUT_LISTITEMTOPICDETAILHEADERONLYTWO = 73;

  private static final int LAYOUT_LOGINFRAGMENT = 74;

  private static final int LAYOUT_PUBLISHALBUM = 75;

  private static final int LAYOUT_PUBLISHALBUMITEM = 76;

  private static final int LAYOUT_PUBLISHCOVERACTIVITY = 77;

  private static final int LAYOUT_PUBLISHCOVERTHUMBITEM = 78;

  private static final int LAYOUT_PUBLISHCUTTERACTIVITY = 79;

  private static final int LAYOUT_PUBLISHCUTTERTOOLBAR = 80;

  private static final int LAYOUT_PUBLISHDYNAMICACTIVITY = 81;

  private static final int LAYOUT_PUBLISHFILTERACTIVITY = 82;

  private static final int LAYOUT_PUBLISHPERMISSIONFRAGMENT = 83;

  private static final int LAYOUT_PUBLISHPKFRAGMENT = 84;

  private static final int LAYOUT_PUBLISHPKTEMPLATECARD = 85;

  private static final int LAYOUT_PUBLISHPKTEMPLATEITEM = 86;

  private static final int LAYOUT_PUBLISHRECORDBEAUTYSHEET = 87;

  private static final int LAYOUT_PUBLISHRECORDNORMALFRAGMENT = 88;

  private static final int LAYOUT_PUBLISHRECORDSHEETITEM = 89;

  private static final int LAYOUT_PUBLISHRECORDSHOOT = 90;

  private static final int LAYOUT_PUBLISHROOTLAYOUT = 91;

  private static final int LAYOUT_PUBLISHROOTLOADING = 92;

  private static final int LAYOUT_PUBLISHROOTLOADINGFILTER = 93;

  private static final int LAYOUT_PUBLISHSEARCHBOTTOMDIALOGADDTOPTIC = 94;

  private static final int LAYOUT_PUBLISHSEARCHFRAGMENTHOTFILM = 95;

  private static final int LAYOUT_PUBLISHSEARCHFRAGMENTSEARCHFILM = 96;

  private static final int LAYOUT_PUBLISHSEARCHITEMPRODUCT = 97;

  private static final int LAYOUT_PUBLISHSEARCHLISTITEMTOPTIC = 98;

  private static final int LAYOUT_PUBLISHTABACTIVITY = 99;

  /**
   * 100 closes the second block because (100 - 1) / 50 is still 1; the constant name is used
   * exactly as written both in the put line and in the case label.
   */
  private static final int LAYOUT_PUBLISTPKACTVITY = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which
   * holds the remaining six layouts.
   */
  private static final int LAYOUT_USERHEADER = 101;

  private static final int LAYOUT_VIDEOITEMINFO = 102;

  private static final int LAYOUT_VIDEOPAGEADAPTERITEM = 103;

  private static final int LAYOUT_VIDEOPAGEFRAGMENT = 104;

  private static final int LAYOUT_VIDEOPAGESEEKBAR = 105;

  /**
   * 106 is the highest number and matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A new layout taking 107 would still land in block 2; only
   * numbers from 151 upward would need a fourth switch method and a new case in getDataBinder.
   */
  private static final int LAYOUT_VIEWDISCUSSEDIT = 106;

  // Maps layout resource ids to the internal layout constants above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Keys are R.layout resource ids and values are the internal numbers declared above, put in
    // order from 1 to 106, so this table decides which switch case a layout reaches. A second put
    // for the same resource id would replace the first, leaving the earlier number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_telephone, LAYOUT_ACTIVITYBINDTELEPHONE);
    // Resource name and tag need not share a stem: R.layout.main_activity is stored under 2, case
    // 2 accepts only the tag layout/activity_main_0, and InnerLayoutIdLookup maps that tag back to
    // R.layout.main_activity, so both directions agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fans, LAYOUT_ACTIVITYMESSAGEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_inform_fragment, LAYOUT_ACTIVITYMESSAGEINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_like, LAYOUT_ACTIVITYMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_stem_list_header, LAYOUT_ACTIVITYPLAYSTEMLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playstem, LAYOUT_ACTIVITYPLAYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_activity, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_header, LAYOUT_ACTIVITYPRODUCTDETAILHEADER);
    // Here too the names differ: R.layout.product_detail gets 10, and case 10 accepts only
    // layout/activity_product_detail_title_publish_no_0, the same tag InnerLayoutIdLookup pairs
    // with R.layout.product_detail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail, LAYOUT_ACTIVITYPRODUCTDETAILTITLEPUBLISHNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_title_publish_yes, LAYOUT_ACTIVITYPRODUCTDETAILTITLEPUBLISHYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_animation, LAYOUT_ACTIVITYSIMPLEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_editing, LAYOUT_ACTIVITYUSEREDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awesome_detail_activity, LAYOUT_AWESOMEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awesome_detail_fragment, LAYOUT_AWESOMEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_search_all_result_header, LAYOUT_BLOCKSEARCHALLRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_refresh_state_list, LAYOUT_DYNAMICREFRESHSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_list_item, LAYOUT_FRAGMENTATTENTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_awesome_down_load, LAYOUT_FRAGMENTAWESOMEDOWNLOAD);
    // R.layout.common_bottom becomes 25, so its root view must carry the tag
    // layout/fragment_bottom_dialog_0; a view tagged after the resource name would hit the
    // IllegalArgumentException in case 25.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom, LAYOUT_FRAGMENTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss, LAYOUT_FRAGMENTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_item, LAYOUT_FRAGMENTDISCUSSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_item_footer, LAYOUT_FRAGMENTDISCUSSREPLYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follower_fragment, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finding, LAYOUT_FRAGMENTFINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finding_list_item, LAYOUT_FRAGMENTFINDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // R.layout.up_slip_container gets 33; the tag it must carry is layout/fragment_home_top_0, and
    // InnerLayoutIdLookup holds the same pairing in reverse.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_slip_container, LAYOUT_FRAGMENTHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_banner_item, LAYOUT_FRAGMENTPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_all_result, LAYOUT_FRAGMENTSEARCHALLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_product_result, LAYOUT_FRAGMENTSEARCHPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_tabs, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user_result, LAYOUT_FRAGMENTSEARCHUSERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_like, LAYOUT_FRAGMENTUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_movie, LAYOUT_FRAGMENTUSERMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_product, LAYOUT_FRAGMENTUSERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_message, LAYOUT_HEADERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_work_layout, LAYOUT_INCLUDEVIDEOWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_comment, LAYOUT_ITEMMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_fans, LAYOUT_ITEMMESSAGEFANS);
    // R.layout.avatar_item is the first layout given a number in the second block (51), so its
    // binding is built in internalGetViewDataBinding1 after a check against
    // layout/item_message_inform_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_item, LAYOUT_ITEMMESSAGEINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_like, LAYOUT_ITEMMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_item, LAYOUT_ITEMSEARCHALLDYNAMICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.round_avatar, LAYOUT_ITEMSEARCHALLPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_all_product_result_more, LAYOUT_ITEMSEARCHALLPRODUCTRESULTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product_result, LAYOUT_ITEMSEARCHPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user_result, LAYOUT_ITEMSEARCHUSERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_like, LAYOUT_ITEMUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_ITEMUSERMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_product, LAYOUT_ITEMUSERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_page_layout, LAYOUT_LAYOUTVIDEODETAILSEEKBARCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attention_header, LAYOUT_LISTITEMATTENTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_item2, LAYOUT_LISTITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_banner, LAYOUT_LISTITEMPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_banner_dynamic, LAYOUT_LISTITEMPRODUCTBANNERDYNAMIC);
    // R.layout.recycler_list and R.layout.recycler_list_2 two lines below get different numbers,
    // 66 and 68, so they reach different cases and different binding classes despite similar
    // resource names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_list, LAYOUT_LISTITEMPRODUCTBANNERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_info, LAYOUT_LISTITEMPRODUCTBANNERRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_list_2, LAYOUT_LISTITEMPRODUCTBANNERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_hot_info, LAYOUT_LISTITEMPRODUCTBANNERTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_topic, LAYOUT_LISTITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_topic_detail_header_more, LAYOUT_LISTITEMTOPICDETAILHEADERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_topic_detail_header_only_one, LAYOUT_LISTITEMTOPICDETAILHEADERONLYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_topic_detail_header_only_two, LAYOUT_LISTITEMTOPICDETAILHEADERONLYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_album, LAYOUT_PUBLISHALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_album_item, LAYOUT_PUBLISHALBUMITEM);
    // R.layout.video_control gets 77, which sends it to the case expecting
    // layout/publish_cover_activity_0 and building VideoControlBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_control, LAYOUT_PUBLISHCOVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_cover_thumb_item, LAYOUT_PUBLISHCOVERTHUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_cutter_activity, LAYOUT_PUBLISHCUTTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_toolbar, LAYOUT_PUBLISHCUTTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_dynamic_activity, LAYOUT_PUBLISHDYNAMICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_container, LAYOUT_PUBLISHFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_PUBLISHPERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_pk_fragment, LAYOUT_PUBLISHPKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_pk_template_card, LAYOUT_PUBLISHPKTEMPLATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_pk_template_item, LAYOUT_PUBLISHPKTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_seek, LAYOUT_PUBLISHRECORDBEAUTYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_record_normal_fragment, LAYOUT_PUBLISHRECORDNORMALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_item, LAYOUT_PUBLISHRECORDSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_step, LAYOUT_PUBLISHRECORDSHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_status, LAYOUT_PUBLISHROOTLAYOUT);
    // R.layout.image gets 92; its case expects the tag layout/publish_root_loading_0 and builds
    // ImageFrameBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image, LAYOUT_PUBLISHROOTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_root_loading_filter, LAYOUT_PUBLISHROOTLOADINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_search_bottomdialog_addtoptic, LAYOUT_PUBLISHSEARCHBOTTOMDIALOGADDTOPTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_search_fragment_hot_film, LAYOUT_PUBLISHSEARCHFRAGMENTHOTFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_search_fragment_search_film, LAYOUT_PUBLISHSEARCHFRAGMENTSEARCHFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_search_item_product, LAYOUT_PUBLISHSEARCHITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_search_list_item_toptic, LAYOUT_PUBLISHSEARCHLISTITEMTOPTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_tab, LAYOUT_PUBLISHTABACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_publish, LAYOUT_PUBLISTPKACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_header, LAYOUT_USERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_info, LAYOUT_VIDEOITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_video, LAYOUT_VIDEOPAGEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_page_fragment, LAYOUT_VIDEOPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_page_seekbar, LAYOUT_VIDEOPAGESEEKBAR);
    // Last entry: R.layout.comment_input gets 106, the top of the range, and (106 - 1) / 50 = 2
    // places it in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_input, LAYOUT_VIEWDISCUSSEDIT);
  }

  /**
   * Handles internal numbers 1 through 50, the block getDataBinder selects when (number - 1) / 50
   * is 0. Each case accepts exactly one tag string and builds one binding class from the component
   * and root view; the right number with any other tag throws IllegalArgumentException naming the
   * tag received. A number with no case here, such as 51, falls out of the switch and yields null,
   * which getDataBinder hands back to its caller.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The number arrives already translated by INTERNAL_LAYOUT_ID_LOOKUP, so only 1 to 50 are
    // expected here; the method does no range check of its own and relies on the switch to ignore
    // anything else.
    switch(internalId) {
      // Calling equals on the string literal keeps the test null-safe even though getDataBinder
      // already rejects a null tag; a tag of another type, such as an Integer, simply fails the
      // comparison and reaches the throw.
      case  LAYOUT_ACTIVITYBINDTELEPHONE: {
        if ("layout/activity_bind_telephone_0".equals(tag)) {
          return new TelephoneBinding(component, view);
        }
        // Reaching this throw means the layout was recognised but the root view's tag names
        // something else, for instance a view inflated from a different layout; the message
        // includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_bind_telephone is invalid. Received: " + tag);
      }
      // Trace: getDataBinder receives R.layout.main_activity, the lookup yields 2, (2 - 1) / 50 =
      // 0 sends it here, and only a root view tagged layout/activity_main_0 produces a
      // MainActivityBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEFANS: {
        if ("layout/activity_message_fans_0".equals(tag)) {
          return new FansListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEINFORM: {
        if ("layout/activity_message_inform_0".equals(tag)) {
          return new MessageInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_inform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIKE: {
        if ("layout/activity_message_like_0".equals(tag)) {
          return new LikeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_like is invalid. Received: " + tag);
      }
      // Case 6 builds ProductDetailBinding while cases 9, 10 and 11 build
      // ProductDetailBindingImpl, ProductDetailBindingImpl2 and ProductDetailBindingImpl3; the
      // class is chosen by the internal number alone, so these four layouts stay apart even though
      // their class names overlap.
      case  LAYOUT_ACTIVITYPLAYSTEMLISTHEADER: {
        if ("layout/activity_play_stem_list_header_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_stem_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYSTEM: {
        if ("layout/activity_playstem_0".equals(tag)) {
          return new ActivityPlayStemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playstem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILHEADER: {
        if ("layout/activity_product_detail_header_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILTITLEPUBLISHNO: {
        if ("layout/activity_product_detail_title_publish_no_0".equals(tag)) {
          return new ProductDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_title_publish_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILTITLEPUBLISHYES: {
        if ("layout/activity_product_detail_title_publish_yes_0".equals(tag)) {
          return new ProductDetailBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_title_publish_yes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEANIMATION: {
        if ("layout/activity_simple_animation_0".equals(tag)) {
          return new LottieButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new TopicDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICLIST: {
        if ("layout/activity_topic_list_0".equals(tag)) {
          return new TopicListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDITING: {
        if ("layout/activity_user_editing_0".equals(tag)) {
          return new UserEditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_editing is invalid. Received: " + tag);
      }
      // The resource and the tag both use the stem activity_web, yet the object built is an
      // ItemBinding; classes are tied to layouts only through the case, so swapping the binding
      // for a layout means changing the constructor call here.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_AWESOMEDETAILACTIVITY: {
        if ("layout/awesome_detail_activity_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for awesome_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AWESOMEDETAILFRAGMENT: {
        if ("layout/awesome_detail_fragment_0".equals(tag)) {
          return new AwesomeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for awesome_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKSEARCHALLRESULTHEADER: {
        if ("layout/block_search_all_result_header_0".equals(tag)) {
          return new SearchAllResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for block_search_all_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICREFRESHSTATELIST: {
        if ("layout/dynamic_refresh_state_list_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_refresh_state_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTION: {
        if ("layout/fragment_attention_0".equals(tag)) {
          return new AttentionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONLISTITEM: {
        if ("layout/fragment_attention_list_item_0".equals(tag)) {
          return new HotUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAWESOMEDOWNLOAD: {
        if ("layout/fragment_awesome_down_load_0".equals(tag)) {
          return new DownloadFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_awesome_down_load is invalid. Received: " + tag);
      }
      // Reached from R.layout.common_bottom (number 25); the view must carry
      // layout/fragment_bottom_dialog_0, a tag whose stem differs from the resource name, to
      // receive a BottomViewBinding.
      case  LAYOUT_FRAGMENTBOTTOMDIALOG: {
        if ("layout/fragment_bottom_dialog_0".equals(tag)) {
          return new BottomViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSS: {
        if ("layout/fragment_discuss_0".equals(tag)) {
          return new DiscussFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
      }
      // Cases 27 and 28 come from R.layout.discuss_item and R.layout.discuss_item_footer and build
      // DiscussItemBindingImpl and DiscussItemBinding2 respectively; each checks its own tag, so a
      // view of one cannot be bound with the other's class.
      case  LAYOUT_FRAGMENTDISCUSSLISTITEM: {
        if ("layout/fragment_discuss_list_item_0".equals(tag)) {
          return new DiscussItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSSREPLYLISTITEM: {
        if ("layout/fragment_discuss_reply_list_item_0".equals(tag)) {
          return new DiscussItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss_reply_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANS: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FollowerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDING: {
        if ("layout/fragment_finding_0".equals(tag)) {
          return new FindingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDINGLISTITEM: {
        if ("layout/fragment_finding_list_item_0".equals(tag)) {
          return new DynamicItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finding_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Reached from R.layout.up_slip_container; the expected tag layout/fragment_home_top_0 is
      // the key InnerLayoutIdLookup maps back to that same resource.
      case  LAYOUT_FRAGMENTHOMETOP: {
        if ("layout/fragment_home_top_0".equals(tag)) {
          return new ViewUpSlipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new MessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new ProductRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTBANNER: {
        if ("layout/fragment_product_banner_0".equals(tag)) {
          return new ProductBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHALLRESULT: {
        if ("layout/fragment_search_all_result_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_all_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPRODUCTRESULT: {
        if ("layout/fragment_search_product_result_0".equals(tag)) {
          return new SearchProductResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_product_result is invalid. Received: " + tag);
      }
      // R.layout.pager_tabs leads here through number 39, and a root tagged
      // layout/fragment_search_result_0 yields a PagerTabLinearBinding.
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new PagerTabLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSERRESULT: {
        if ("layout/fragment_search_user_result_0".equals(tag)) {
          return new SearchUserResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new UserFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLIKE: {
        if ("layout/fragment_user_like_0".equals(tag)) {
          return new UserLikeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMOVIE: {
        if ("layout/fragment_user_movie_0".equals(tag)) {
          return new UserMovieBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPRODUCT: {
        if ("layout/fragment_user_product_0".equals(tag)) {
          return new FragmentUserProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_product is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMESSAGE: {
        if ("layout/header_message_0".equals(tag)) {
          return new ThreeOptionMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIDEOWORKLAYOUT: {
        if ("layout/include_video_work_layout_0".equals(tag)) {
          return new ProductDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_work_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAFT: {
        if ("layout/item_draft_0".equals(tag)) {
          return new DraftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANS: {
        if ("layout/item_fans_0".equals(tag)) {
          return new FollowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECOMMENT: {
        if ("layout/item_message_comment_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_comment is invalid. Received: " + tag);
      }
      // Number 50 is the last case of this block; the next layout, 51, is handled only in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMMESSAGEFANS: {
        if ("layout/item_message_fans_0".equals(tag)) {
          return new FollowUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_fans is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so this return is reached only when a number
    // outside that range is passed in; null lets the caller report no binding rather than an
    // error.
    return null;
  }

  /**
   * Handles internal numbers 51 through 100, chosen by getDataBinder when (number - 1) / 50 is 1.
   * The pattern matches the first block: one expected tag per case, a new binding on a match, an
   * IllegalArgumentException on a mismatch, and null for a number without a case.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // All 50 numbers from 51 to 100 appear as cases below, in the same order as their constants.
    switch(internalId) {
      // Trace: R.layout.avatar_item maps to 51, (51 - 1) / 50 = 1 selects this method, and a root
      // tagged layout/item_message_inform_0 yields a ProfileBinding.
      case  LAYOUT_ITEMMESSAGEINFORM: {
        if ("layout/item_message_inform_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_inform is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELIKE: {
        if ("layout/item_message_like_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHALLDYNAMICRESULT: {
        if ("layout/item_search_all_dynamic_result_0".equals(tag)) {
          return new ApproveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all_dynamic_result is invalid. Received: " + tag);
      }
      // Reached from R.layout.round_avatar (number 54); the expected tag is
      // layout/item_search_all_product_result_0 and the result is a UserCardBinding.
      case  LAYOUT_ITEMSEARCHALLPRODUCTRESULT: {
        if ("layout/item_search_all_product_result_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all_product_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHALLPRODUCTRESULTMORE: {
        if ("layout/item_search_all_product_result_more_0".equals(tag)) {
          return new ClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all_product_result_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPRODUCTRESULT: {
        if ("layout/item_search_product_result_0".equals(tag)) {
          return new ScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSERRESULT: {
        if ("layout/item_search_user_result_0".equals(tag)) {
          return new FollowItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLIKE: {
        if ("layout/item_user_like_0".equals(tag)) {
          return new DynamicItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_like is invalid. Received: " + tag);
      }
      // R.layout.product_item leads here through 59 and builds ProductItemBindingImpl, while the
      // next case, 60 from R.layout.item_user_product, builds DynamicItemBindingImpl; the two are
      // told apart only by number and tag.
      case  LAYOUT_ITEMUSERMOVIE: {
        if ("layout/item_user_movie_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPRODUCT: {
        if ("layout/item_user_product_0".equals(tag)) {
          return new DynamicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_product is invalid. Received: " + tag);
      }
      // R.layout.video_page_layout maps to 61; a root tagged
      // layout/layout_video_detail_seekbar_container_0 gives a VideoPageBindingImpl2, whereas
      // number 104 further on gives VideoPageBindingImpl.
      case  LAYOUT_LAYOUTVIDEODETAILSEEKBARCONTAINER: {
        if ("layout/layout_video_detail_seekbar_container_0".equals(tag)) {
          return new VideoPageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_detail_seekbar_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMATTENTIONHEADER: {
        if ("layout/list_item_attention_header_0".equals(tag)) {
          return new LinearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attention_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDYNAMIC: {
        if ("layout/list_item_dynamic_0".equals(tag)) {
          return new FeedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTBANNER: {
        if ("layout/list_item_product_banner_0".equals(tag)) {
          return new ProductBannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTBANNERDYNAMIC: {
        if ("layout/list_item_product_banner_dynamic_0".equals(tag)) {
          return new BannerDynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_banner_dynamic is invalid. Received: " + tag);
      }
      // Reached from R.layout.recycler_list (66) and builds SimpleTextBinding;
      // R.layout.recycler_list_2 goes to 68 and builds TopicListBinding2 instead.
      case  LAYOUT_LISTITEMPRODUCTBANNERRANK: {
        if ("layout/list_item_product_banner_rank_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_banner_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTBANNERRANKITEM: {
        if ("layout/list_item_product_banner_rank_item_0".equals(tag)) {
          return new UserCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_banner_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTBANNERTOPIC: {
        if ("layout/list_item_product_banner_topic_0".equals(tag)) {
          return new TopicListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_banner_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTBANNERTOPICITEM: {
        if ("layout/list_item_product_banner_topic_item_0".equals(tag)) {
          return new TopicHotInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_banner_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPIC: {
        if ("layout/list_item_topic_0".equals(tag)) {
          return new TopicHotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic is invalid. Received: " + tag);
      }
      // Numbers 71, 72 and 73 are three separate header layouts, each with its own tag and binding
      // class: FilmInfoBinding, TopicDetailProductBinding and FilmHeaderBinding.
      case  LAYOUT_LISTITEMTOPICDETAILHEADERMORE: {
        if ("layout/list_item_topic_detail_header_more_0".equals(tag)) {
          return new FilmInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_detail_header_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICDETAILHEADERONLYONE: {
        if ("layout/list_item_topic_detail_header_only_one_0".equals(tag)) {
          return new TopicDetailProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_detail_header_only_one is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICDETAILHEADERONLYTWO: {
        if ("layout/list_item_topic_detail_header_only_two_0".equals(tag)) {
          return new FilmHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_detail_header_only_two is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHALBUM: {
        if ("layout/publish_album_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_album is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHALBUMITEM: {
        if ("layout/publish_album_item_0".equals(tag)) {
          return new AlbumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_album_item is invalid. Received: " + tag);
      }
      // R.layout.video_control arrives as 77; only the tag layout/publish_cover_activity_0 is
      // accepted, and the result is a VideoControlBindingImpl.
      case  LAYOUT_PUBLISHCOVERACTIVITY: {
        if ("layout/publish_cover_activity_0".equals(tag)) {
          return new VideoControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_cover_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHCOVERTHUMBITEM: {
        if ("layout/publish_cover_thumb_item_0".equals(tag)) {
          return new ItemImageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_cover_thumb_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHCUTTERACTIVITY: {
        if ("layout/publish_cutter_activity_0".equals(tag)) {
          return new VideoEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_cutter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHCUTTERTOOLBAR: {
        if ("layout/publish_cutter_toolbar_0".equals(tag)) {
          return new PublishToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_cutter_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHDYNAMICACTIVITY: {
        if ("layout/publish_dynamic_activity_0".equals(tag)) {
          return new PublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_dynamic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHFILTERACTIVITY: {
        if ("layout/publish_filter_activity_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_filter_activity is invalid. Received: " + tag);
      }
      // R.layout.item_text arrives as 83 and needs the tag layout/publish_permission_fragment_0 to
      // produce a ConstraintItemBinding.
      case  LAYOUT_PUBLISHPERMISSIONFRAGMENT: {
        if ("layout/publish_permission_fragment_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_permission_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHPKFRAGMENT: {
        if ("layout/publish_pk_fragment_0".equals(tag)) {
          return new MultiStateViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_pk_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHPKTEMPLATECARD: {
        if ("layout/publish_pk_template_card_0".equals(tag)) {
          return new VideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_pk_template_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHPKTEMPLATEITEM: {
        if ("layout/publish_pk_template_item_0".equals(tag)) {
          return new DynamicVideoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_pk_template_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHRECORDBEAUTYSHEET: {
        if ("layout/publish_record_beauty_sheet_0".equals(tag)) {
          return new SheetSeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_record_beauty_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHRECORDNORMALFRAGMENT: {
        if ("layout/publish_record_normal_fragment_0".equals(tag)) {
          return new FilmSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_record_normal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHRECORDSHEETITEM: {
        if ("layout/publish_record_sheet_item_0".equals(tag)) {
          return new SheetTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_record_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHRECORDSHOOT: {
        if ("layout/publish_record_shoot_0".equals(tag)) {
          return new RecordStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_record_shoot is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHROOTLAYOUT: {
        if ("layout/publish_root_layout_0".equals(tag)) {
          return new StatusBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_root_layout is invalid. Received: " + tag);
      }
      // R.layout.image maps to 92; a view tagged layout/publish_root_loading_0 yields an
      // ImageFrameBinding.
      case  LAYOUT_PUBLISHROOTLOADING: {
        if ("layout/publish_root_loading_0".equals(tag)) {
          return new ImageFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_root_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHROOTLOADINGFILTER: {
        if ("layout/publish_root_loading_filter_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_root_loading_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHSEARCHBOTTOMDIALOGADDTOPTIC: {
        if ("layout/publish_search_bottomdialog_addtoptic_0".equals(tag)) {
          return new SearchTopticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_search_bottomdialog_addtoptic is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHSEARCHFRAGMENTHOTFILM: {
        if ("layout/publish_search_fragment_hot_film_0".equals(tag)) {
          return new BottomSearchFilmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_search_fragment_hot_film is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHSEARCHFRAGMENTSEARCHFILM: {
        if ("layout/publish_search_fragment_search_film_0".equals(tag)) {
          return new SearchFilmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_search_fragment_search_film is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHSEARCHITEMPRODUCT: {
        if ("layout/publish_search_item_product_0".equals(tag)) {
          return new ProductHotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_search_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHSEARCHLISTITEMTOPTIC: {
        if ("layout/publish_search_list_item_toptic_0".equals(tag)) {
          return new TopicHotBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_search_list_item_toptic is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHTABACTIVITY: {
        if ("layout/publish_tab_activity_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_tab_activity is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this block; the tag literal and the error text use the same
      // spelling as the constant.
      case  LAYOUT_PUBLISTPKACTVITY: {
        if ("layout/publist_pk_activty_0".equals(tag)) {
          return new PkPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publist_pk_activty is invalid. Received: " + tag);
      }
    }
    // All numbers from 51 to 100 have a case, so null here is returned only for a number outside
    // this block.
    return null;
  }

  /**
   * Covers the last six numbers, 101 to 106; (106 - 1) / 50 = 2 keeps the highest one in this
   * block, so nothing above it needs another method yet.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch has cases for 101 to 106 only; any other value skips to the null return.
    switch(internalId) {
      // Reached from R.layout.user_header through 101; a root tagged layout/user_header_0 becomes
      // a UserFragmentBindingImpl.
      case  LAYOUT_USERHEADER: {
        if ("layout/user_header_0".equals(tag)) {
          return new UserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMINFO: {
        if ("layout/video_item_info_0".equals(tag)) {
          return new DynamicItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item_info is invalid. Received: " + tag);
      }
      // R.layout.dynamic_video maps to 103, and a root tagged layout/video_page_adapter_item_0
      // becomes a VideoInfoBinding.
      case  LAYOUT_VIDEOPAGEADAPTERITEM: {
        if ("layout/video_page_adapter_item_0".equals(tag)) {
          return new VideoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_page_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPAGEFRAGMENT: {
        if ("layout/video_page_fragment_0".equals(tag)) {
          return new VideoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPAGESEEKBAR: {
        if ("layout/video_page_seekbar_0".equals(tag)) {
          return new VideoSeekBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_page_seekbar is invalid. Received: " + tag);
      }
      // R.layout.comment_input maps to 106; the accepted tag is layout/view_discuss_edit_0, giving
      // a CommentInputBindingImpl.
      case  LAYOUT_VIEWDISCUSSEDIT: {
        if ("layout/view_discuss_edit_0".equals(tag)) {
          return new CommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discuss_edit is invalid. Received: " + tag);
      }
    }
    // Returned only for numbers outside 101 to 106, the same null contract as the other two
    // blocks.
    return null;
  }

  /**
   * Single-root entry point: translates the resource id to an internal number, insists the view
   * carries a tag, picks the block by (number - 1) / 50 and delegates. Worked example:
   * R.layout.publish_tab maps to 99, (99 - 1) / 50 = 1 selects internalGetViewDataBinding1, and a
   * root tagged layout/publish_tab_activity_0 returns a MainTabBinding. An unknown layout returns
   * null; a known one with a bad tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that was never put in the static block,
    // which is how an unknown layout is told apart from a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag; everything else drops to the final null, so an
    // unrelated layout never causes an exception here.
    if (localizedLayoutId > 0) {
      // The tag is what the chosen case compares against its fixed string to confirm the view came
      // from the expected layout.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag cannot be checked, so this fails at once rather
        // than building a binding for an unverified view.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      int versionId = (localizedLayoutId - 1) / 50;
      // versionId is 0 for numbers 1 to 50, 1 for 51 to 100 and 2 for 101 to 106; for example
      // LAYOUT_USERHEADER = 101 gives 100 / 50 = 2. There is no default branch, so a value of 3 or
      // more would fall through to the null at the end.
      switch(versionId) {
          case 0: {
              // The internal number, not the resource id, is passed on, because the case labels in
              // each switch method are the LAYOUT_ constants.
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          }
          case 1: {
              // Same hand-off for numbers 51 to 100; the tag already checked for null is passed
              // along for the string comparison.
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          }
          case 2: {
              // Same hand-off for the last block, 101 to 106.
              return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          }
      }
    }
    // Reached for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any block number
    // without a case above.
    return null;
  }

  /**
   * Variant for a layout whose content is spread over several root views. A null or empty array
   * returns null before any lookup; for a known layout only views[0] is inspected, and a missing
   * tag on it throws. No switch method is called from here, and every path that does not throw
   * ends in the return of null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards against indexing views[0] on a null or empty array, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the resource id is not one of the 106
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view has a tag alike.
    return null;
  }

  /**
   * Inverse of the forward path: takes a tag string such as layout/user_header_0 and returns the
   * matching resource id, here R.layout.user_header, or 0 when the tag is null or unknown. The
   * first call loads InnerLayoutIdLookup and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The key must match the stored string exactly, including the layout/ prefix and the _0
    // ending; any other spelling finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing tag, which is mapped to 0 here; a found Integer is
    // unboxed, so the null check has to come first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup: ids 0 to 54 are known, and any
   * other id gives null because SparseArray.get returns null for a missing key. The first call
   * loads the holder class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers receive null for an unknown id and must handle it
    // themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers the data binding runtime registers next to this one, so layouts
   * and ids this class does not know can be looked up there. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the app.base package; it is created fresh for each call, like the one above.
    result.add(new app.base.TemplateBinderMapper());
    return result;
  }

  /**
   * Holder for the table used by convertBrIdToString; being a nested static class, its map is
   * filled only on first use. The capacity of 56 leaves room for the 55 entries, ids 0 to 54,
   * without growing.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is named _all, the name the data binding library uses for a change to every property
      // at once.
      sKeys.put(0, "_all");
      // Ids run without gaps from 0 to 54, each with one name. Two names differ only in case,
      // ProductHotInfo at 5 and productHotInfo at 35; since the table is keyed by number, both are
      // kept.
      sKeys.put(1, "vm");
      // The numbers here are what convertBrIdToString reports; reassigning one changes the name
      // returned for that id.
      sKeys.put(2, "productModel");
      sKeys.put(3, "onClick");
      sKeys.put(4, "listener");
      sKeys.put(5, "ProductHotInfo");
      sKeys.put(6, "numberTalk");
      sKeys.put(7, "source");
      sKeys.put(8, "type");
      sKeys.put(9, "movieTypeConvert");
      sKeys.put(10, "cover");
      sKeys.put(11, "produceInfo");
      sKeys.put(12, "draft");
      sKeys.put(13, "model");
      sKeys.put(14, "tip");
      sKeys.put(15, "dynamicInfo");
      sKeys.put(16, "attConvert");
      sKeys.put(17, "commentItemOnClick");
      sKeys.put(18, "headInfoModel");
      sKeys.put(19, "loginCallback");
      sKeys.put(20, "fansUnread");
      sKeys.put(21, "titleDesc");
      sKeys.put(22, "adapter");
      sKeys.put(23, "isShowType");
      sKeys.put(24, "followersConvert");
      sKeys.put(25, "onClickListener");
      sKeys.put(26, "fansOnClick");
      sKeys.put(27, "dynamictModel");
      sKeys.put(28, "hotUser");
      sKeys.put(29, "informOnClick");
      sKeys.put(30, "book");
      sKeys.put(31, "video");
      sKeys.put(32, "title");
      sKeys.put(33, "onTabBtnClick");
      sKeys.put(34, "seek");
      sKeys.put(35, "productHotInfo");
      sKeys.put(36, "favorableText");
      sKeys.put(37, "informUnread");
      sKeys.put(38, "isSelected");
      sKeys.put(39, "topicInfo");
      sKeys.put(40, "likeOnClick");
      sKeys.put(41, "draftContentConvert");
      sKeys.put(42, "follower");
      sKeys.put(43, "titleBarBackOnClick");
      sKeys.put(44, "likeUnread");
      sKeys.put(45, "stateViewModel");
      sKeys.put(46, "skipCallback");
      sKeys.put(47, "nice");
      sKeys.put(48, "userOnClick");
      sKeys.put(49, "topicHotInfo");
      sKeys.put(50, "layoutManager");
      sKeys.put(51, "moreOnClick");
      sKeys.put(52, "titleBarViewModel");
      sKeys.put(53, "user");
      // 54 is the highest id; convertBrIdToString returns null for 55 and above, and for negative
      // ids.
      sKeys.put(54, "messageRedDot");
    }
  }

  /**
   * Holder for the tag-to-resource table read by getLayoutId, filled on first use. It holds 106
   * entries, one for each case tag in the three switch methods.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each key is exactly the literal a switch case compares against, and each value is the
      // resource id INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number; editing only one side
      // breaks the round trip from layout to tag and back.
      sKeys.put("layout/activity_bind_telephone_0", R.layout.activity_bind_telephone);
      // Round trip: this tag leads back to R.layout.main_activity, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 2, whose case accepts exactly this tag.
      sKeys.put("layout/activity_main_0", R.layout.main_activity);
      sKeys.put("layout/activity_message_fans_0", R.layout.message_fans);
      sKeys.put("layout/activity_message_inform_0", R.layout.message_inform_fragment);
      sKeys.put("layout/activity_message_like_0", R.layout.activity_message_like);
      sKeys.put("layout/activity_play_stem_list_header_0", R.layout.activity_play_stem_list_header);
      sKeys.put("layout/activity_playstem_0", R.layout.activity_playstem);
      sKeys.put("layout/activity_product_detail_0", R.layout.product_detail_activity);
      sKeys.put("layout/activity_product_detail_header_0", R.layout.activity_product_detail_header);
      sKeys.put("layout/activity_product_detail_title_publish_no_0", R.layout.product_detail);
      sKeys.put("layout/activity_product_detail_title_publish_yes_0", R.layout.activity_product_detail_title_publish_yes);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_simple_animation_0", R.layout.activity_simple_animation);
      sKeys.put("layout/activity_topic_detail_0", R.layout.topic_detail);
      sKeys.put("layout/activity_topic_list_0", R.layout.activity_topic_list);
      sKeys.put("layout/activity_user_editing_0", R.layout.activity_user_editing);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/awesome_detail_activity_0", R.layout.awesome_detail_activity);
      sKeys.put("layout/awesome_detail_fragment_0", R.layout.awesome_detail_fragment);
      sKeys.put("layout/block_search_all_result_header_0", R.layout.block_search_all_result_header);
      sKeys.put("layout/dynamic_refresh_state_list_0", R.layout.dynamic_refresh_state_list);
      sKeys.put("layout/fragment_attention_0", R.layout.fragment_attention);
      sKeys.put("layout/fragment_attention_list_item_0", R.layout.fragment_attention_list_item);
      sKeys.put("layout/fragment_awesome_down_load_0", R.layout.fragment_awesome_down_load);
      sKeys.put("layout/fragment_bottom_dialog_0", R.layout.common_bottom);
      sKeys.put("layout/fragment_discuss_0", R.layout.fragment_discuss);
      sKeys.put("layout/fragment_discuss_list_item_0", R.layout.discuss_item);
      sKeys.put("layout/fragment_discuss_reply_list_item_0", R.layout.discuss_item_footer);
      sKeys.put("layout/fragment_fans_0", R.layout.follower_fragment);
      sKeys.put("layout/fragment_finding_0", R.layout.fragment_finding);
      sKeys.put("layout/fragment_finding_list_item_0", R.layout.fragment_finding_list_item);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_top_0", R.layout.up_slip_container);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_banner_0", R.layout.recycle_banner_item);
      sKeys.put("layout/fragment_search_all_result_0", R.layout.fragment_search_all_result);
      sKeys.put("layout/fragment_search_product_result_0", R.layout.fragment_search_product_result);
      sKeys.put("layout/fragment_search_result_0", R.layout.pager_tabs);
      sKeys.put("layout/fragment_search_user_result_0", R.layout.fragment_search_user_result);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_like_0", R.layout.fragment_user_like);
      sKeys.put("layout/fragment_user_movie_0", R.layout.fragment_user_movie);
      sKeys.put("layout/fragment_user_product_0", R.layout.fragment_user_product);
      sKeys.put("layout/header_message_0", R.layout.header_message);
      sKeys.put("layout/include_video_work_layout_0", R.layout.include_video_work_layout);
      sKeys.put("layout/item_draft_0", R.layout.item_draft);
      sKeys.put("layout/item_fans_0", R.layout.item_fans);
      sKeys.put("layout/item_message_comment_0", R.layout.item_message_comment);
      sKeys.put("layout/item_message_fans_0", R.layout.item_message_fans);
      // The first entry of the second block: layout/item_message_inform_0 gives
      // R.layout.avatar_item, which maps to 51 and to the case that checks this same string.
      sKeys.put("layout/item_message_inform_0", R.layout.avatar_item);
      sKeys.put("layout/item_message_like_0", R.layout.item_message_like);
      sKeys.put("layout/item_search_all_dynamic_result_0", R.layout.approve_item);
      sKeys.put("layout/item_search_all_product_result_0", R.layout.round_avatar);
      sKeys.put("layout/item_search_all_product_result_more_0", R.layout.item_search_all_product_result_more);
      sKeys.put("layout/item_search_product_result_0", R.layout.item_search_product_result);
      sKeys.put("layout/item_search_user_result_0", R.layout.item_search_user_result);
      sKeys.put("layout/item_user_like_0", R.layout.item_user_like);
      sKeys.put("layout/item_user_movie_0", R.layout.product_item);
      sKeys.put("layout/item_user_product_0", R.layout.item_user_product);
      sKeys.put("layout/layout_video_detail_seekbar_container_0", R.layout.video_page_layout);
      sKeys.put("layout/list_item_attention_header_0", R.layout.list_item_attention_header);
      sKeys.put("layout/list_item_dynamic_0", R.layout.approve_item2);
      sKeys.put("layout/list_item_product_banner_0", R.layout.list_item_product_banner);
      sKeys.put("layout/list_item_product_banner_dynamic_0", R.layout.list_item_product_banner_dynamic);
      sKeys.put("layout/list_item_product_banner_rank_0", R.layout.recycler_list);
      sKeys.put("layout/list_item_product_banner_rank_item_0", R.layout.user_card_info);
      sKeys.put("layout/list_item_product_banner_topic_0", R.layout.recycler_list_2);
      sKeys.put("layout/list_item_product_banner_topic_item_0", R.layout.topic_hot_info);
      sKeys.put("layout/list_item_topic_0", R.layout.list_item_topic);
      sKeys.put("layout/list_item_topic_detail_header_more_0", R.layout.list_item_topic_detail_header_more);
      sKeys.put("layout/list_item_topic_detail_header_only_one_0", R.layout.list_item_topic_detail_header_only_one);
      sKeys.put("layout/list_item_topic_detail_header_only_two_0", R.layout.list_item_topic_detail_header_only_two);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/publish_album_0", R.layout.publish_album);
      sKeys.put("layout/publish_album_item_0", R.layout.publish_album_item);
      sKeys.put("layout/publish_cover_activity_0", R.layout.video_control);
      sKeys.put("layout/publish_cover_thumb_item_0", R.layout.publish_cover_thumb_item);
      sKeys.put("layout/publish_cutter_activity_0", R.layout.publish_cutter_activity);
      sKeys.put("layout/publish_cutter_toolbar_0", R.layout.publish_toolbar);
      sKeys.put("layout/publish_dynamic_activity_0", R.layout.publish_dynamic_activity);
      sKeys.put("layout/publish_filter_activity_0", R.layout.publish_container);
      sKeys.put("layout/publish_permission_fragment_0", R.layout.item_text);
      sKeys.put("layout/publish_pk_fragment_0", R.layout.publish_pk_fragment);
      sKeys.put("layout/publish_pk_template_card_0", R.layout.publish_pk_template_card);
      sKeys.put("layout/publish_pk_template_item_0", R.layout.publish_pk_template_item);
      sKeys.put("layout/publish_record_beauty_sheet_0", R.layout.sheet_seek);
      sKeys.put("layout/publish_record_normal_fragment_0", R.layout.publish_record_normal_fragment);
      sKeys.put("layout/publish_record_sheet_item_0", R.layout.sheet_item);
      sKeys.put("layout/publish_record_shoot_0", R.layout.publish_step);
      sKeys.put("layout/publish_root_layout_0", R.layout.publish_status);
      // layout/publish_root_loading_0 returns R.layout.image, matching the put that gives
      // R.layout.image the number 92.
      sKeys.put("layout/publish_root_loading_0", R.layout.image);
      sKeys.put("layout/publish_root_loading_filter_0", R.layout.publish_root_loading_filter);
      sKeys.put("layout/publish_search_bottomdialog_addtoptic_0", R.layout.publish_search_bottomdialog_addtoptic);
      sKeys.put("layout/publish_search_fragment_hot_film_0", R.layout.publish_search_fragment_hot_film);
      sKeys.put("layout/publish_search_fragment_search_film_0", R.layout.publish_search_fragment_search_film);
      sKeys.put("layout/publish_search_item_product_0", R.layout.publish_search_item_product);
      sKeys.put("layout/publish_search_list_item_toptic_0", R.layout.publish_search_list_item_toptic);
      sKeys.put("layout/publish_tab_activity_0", R.layout.publish_tab);
      // The spelling of this key has to match the literal in case 100 character for character, or
      // getLayoutId would return 0 for the tag that case accepts.
      sKeys.put("layout/publist_pk_activty_0", R.layout.pk_publish);
      sKeys.put("layout/user_header_0", R.layout.user_header);
      sKeys.put("layout/video_item_info_0", R.layout.video_item_info);
      sKeys.put("layout/video_page_adapter_item_0", R.layout.dynamic_video);
      sKeys.put("layout/video_page_fragment_0", R.layout.video_page_fragment);
      sKeys.put("layout/video_page_seekbar_0", R.layout.video_page_seekbar);
      // The last entry closes the 106-entry table: layout/view_discuss_edit_0 leads to
      // R.layout.comment_input, which maps to 106 and to the final case of
      // internalGetViewDataBinding2.
      sKeys.put("layout/view_discuss_edit_0", R.layout.comment_input);
    }
  }
}
