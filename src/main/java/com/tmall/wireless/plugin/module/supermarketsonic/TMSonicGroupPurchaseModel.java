/*
 * Runs a two-page group-discount screen. It loads one promotion, picks today's and tomorrow's item
 * for this site, and lets the user either open a room and broadcast its number through
 * sonicWaveNfc, or listen for a number and join that room. The integer currentState links all the
 * parts. The AsyncTask subclasses and the click handlers set it, and refreshUi turns it into the
 * round button image, the description texts and the visibility of the wave views. A room number
 * goes from CreateRoomTask into the broadcast payload; on the listening side it goes from
 * SonicHandler.onDataReceived into JoinRoomTask. Member and lottery replies then move the state to
 * full, won, lost or sold out. waveHandler carries the delayed timeout, login and detail messages,
 * a Timer drives the wave frames, and release tears down sound, the timer and any room still in
 * progress.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sonicwavenfc.SonicWaveNFCHandler;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.image.ImageUrlUtil;
import com.tmall.wireless.plugin.datatype.promotion.PromotionRegulation;
import com.tmall.wireless.plugin.datatype.promotion.MemberInfo;
import com.tmall.wireless.plugin.datatype.promotion.PromotionItem;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.api.ActivityInfoRequest;
import com.tmall.wireless.plugin.network.api.ActivityInfoResponse;
import com.tmall.wireless.plugin.network.search.CreateGroupRequest;
import com.tmall.wireless.plugin.network.search.CreateGroupResponse;
import com.tmall.wireless.plugin.network.search.JoinGroupRequest;
import com.tmall.wireless.plugin.network.search.JoinGroupResponse;
import com.tmall.wireless.plugin.network.search.DrawLotteryRequest;
import com.tmall.wireless.plugin.network.search.DrawLotteryResponse;
import com.tmall.wireless.plugin.network.search.GroupInfoRequest;
import com.tmall.wireless.plugin.network.search.GroupInfoResponse;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.ui.widget.dialog.DialogBuilder;
import com.tmall.wireless.plugin.utils.ColorUtils;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import com.tmall.wireless.plugin.PluginResources;

/**
 * Registered as the click and long-click listener for every interactive view wired in init, and
 * dispatches on the view id. It shares all of its widget, room and state fields with its inner
 * AsyncTask classes, which run their result handlers on the UI thread.
 */
public class TMSonicGroupPurchaseModel extends TMModel implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Public message codes passed with a payload to the inherited sendMessage. MESSAGE_GOTO_DETAIL
     * carries a detail URL and MESSAGE_RULE carries the rule text. Their values 101 and 102 equal
     * messageDetail and messageLogin below.
     */
    public static final int MESSAGE_GOTO_DETAIL = 101;

    public static final int MESSAGE_LOGIN = 102;

    public static final int MESSAGE_RULE = 103;

	/**
	 * Both placeholders are replaced with String.replace in buildRegulationText, not with
	 * String.format, so any other percent signs in the regulation format stay as they are.
	 */
	private final String discountPlaceholder = "%s";
	private final String limitPlaceholder = "%d";
	/**
	 * Every broadcast payload starts with this prefix. onDataReceived ignores any received data
	 * that does not start with it.
	 */
	private final String wavePrefix = "tm01";
	private final int modeSend = 0;
	private final int modeReceive = 1;
	
	/**
	 * Parsed from the activity response in FetchActivityTask and null until that succeeds. The
	 * rule icon click and the lottery request both depend on it.
	 */
	private PromotionRegulation activityInfo;
	/**
	 * Chosen once by checkGroups. Either one may stay null; bindActivity then leaves out that
	 * page.
	 */
	private PromotionItem currentGroup;
	private PromotionItem tomorrowGroup;
	
	private ViewPager viewPager;
	private TextView limit;
	private TextView oriPrice;
	private TextView title;
	private TextView promotionHint;
	private TextView price;
	private TextView time1;
	private TextView time2;
	private TextView time3;
	private TextView time4;
	private TextView tomorrowTime1;
	private TextView tomorrowTime2;
	private TextView tomorrowTime3;
	private TextView tomorrowTime4;
	private TextView tomorrowTitle;
	private TextView tomorrowOriPrice;
	private TextView tomorrowPrice;
	private TextView tomorrowLimit;
	private TextView tomorrowPromotionHint;
	private TextView descFirstLine;
	private TextView descText;
	private TextView descTitle;
	private TextView bottomAlert;
	private TextView numberView;
	/**
	 * todayLabel sits in tomorrowView and tomorrowLabel sits in todayView, so each page shows the
	 * label that jumps to the other page.
	 */
	ImageView todayLabel;
	ImageView tomorrowLabel;
	private ImageView soldOutPic;
	private ImageView sharp;
	private ImageView sharpBelow;
	private ImageView pic;
	private ImageView tomorrowPic;
	private ImageView catIcon;
	private ImageView receiveLeft1;
	private ImageView receiveLeft2;
	private ImageView receiveLeft3;
	private ImageView receiveLeft4;
	private ImageView receiveRight1;
	private ImageView receiveRight2;
	private ImageView receiveRight3;
	private ImageView receiveRight4;
	private ImageView ruleIcon;
	private ImageView roundInnerButton;
	private View commonMask;
	private View todayView;
	private View tomorrowView;
	private View todayHeader;
	private View tomorrowHeader;
	private View dialogView;
	private View sendButton;
	private View receiveButton;
	private View waitView;
	private View operateBottom;
	private TextView dialogDesc;
	/**
	 * Key into activityInfo.getSites(). It stays null when the URI carries an id that cannot be
	 * parsed, and then checkGroups finds no groups.
	 */
	private Long activityId;
	/**
	 * Set by startWave. It picks the wave timer period, the server error text, the statistics
	 * event names, and which leave task release runs.
	 */
	boolean isSender = true;
	int waveIndex = 0;
	/**
	 * Number of ring ImageViews that init adds to roundWaveLay and to waveViews.
	 */
	private final int waveCount = 4;
	ArrayList<ImageView> waveViews = new ArrayList<ImageView>();
	private RelativeLayout roundWaveLay;
	private Timer timer;
	private TimerTask timerTask;
	/**
	 * Frame counter for animateWaves. It runs from 0 to 4 and then wraps back to 0.
	 */
	private int waveStep = 0;
	/**
	 * Makes checkGroups do its selection only once, even if it is called again.
	 */
	private boolean discountChecked = false;
	
	private final int state0 = 0; // 活动有效；未参加；
	private final int state1 = 1; // 申请成为团长后；
	private final int state2 = 2; // 切换成领取优惠模式
	private final int state3 = 3; // 作为团员加入成功
	private final int state4 = 4; // 当满员的时候
	private final int state5 = 5; // 当请求服务器出错的时候
	private final int state6 = 6; // 当中奖的时候
	private final int state7 = 7; // 当未中奖的时候
	private final int state8 = 8; // 无货
	private final int state9 = 9; // 求奖失败
	private final int state10 = 10; // 活动未开始
	private final int state11 = 11; // 活动结束；
	private final int state12 = 12; // 请求超时
	/**
	 * A reset state. refreshUi cancels member fetching, the login message, the timeout and the
	 * sound, and shows the regulation again. The round button then reopens the role dialog.
	 */
	private final int state13 = 13;
	/**
	 * Single source of truth for the UI. Always change it before calling refreshUi, because
	 * refreshUi reads only this field to decide what to show.
	 */
	int currentState = state0;
	/**
	 * Message codes posted to waveHandler. Each scheduler removes pending copies first, so at most
	 * one of each is queued.
	 */
	private final int messageTimeout = 100;
	private final int messageDetail = 101;
	private final int messageLogin = 102;
	/**
	 * 300 × 1000 = 300000 ms, so a room session times out after five minutes unless it is
	 * rescheduled or cancelled.
	 */
	private final int timeoutMillis = 300 * 1000;
	private final int detailDelayMillis = 500;
	private final int loginDelayMillis = 2000;

	/**
	 * Receives the delayed timeout, login and detail messages. Removing messages by code is how
	 * pending ones are cancelled.
	 */
	Handler waveHandler = new ModelHandler(this);
	/**
	 * Cancelled with interruption by LotteryTask, by LotteryTask's success path and by the state13
	 * branch. It is null-checked before each cancel.
	 */
	FetchMembersTask membersTask = null;
	protected SonicHandler sonicHandler;
	/**
	 * Obtained as a singleton in the constructor and set to null in release. stopWaveData checks
	 * it for null so it can run after release.
	 */
	protected com.alipay.sonicwavenfc.a sonicWaveNfc; 
	/**
	 * Last member count from the server. showRoomStatus compares it with the group limit, and it
	 * is reported with the ComfirmGroup statistics event.
	 */
	private int memberCount;
	/**
	 * Zero means no room. Failure paths reset it to 0. The sender broadcasts it as hex and the
	 * receiver parses it back from hex.
	 */
	long roomNum;
	/**
	 * Set only by a successful JoinRoomTask, which rejects a null owner. updateJoinStatus shortens
	 * it in place.
	 */
	private String roomOwner;
	MediaPlayer mediaPlayer;
	/**
	 * Picks how many trailing dots updateJoinStatus appends. 0 gives none, 1 and 2 give that many,
	 * and any other value gives three.
	 */
	int dotFrame = 0;
	
	/**
	 * Loads the promotion once at startup. It closes the screen through showLoadFailed on a null
	 * reply, a failed reply, or a body that cannot be parsed.
	 */
	private class FetchActivityTask extends AsyncTask<Object, Integer, ActivityInfoResponse> {

		@Override
		protected ActivityInfoResponse doInBackground(Object... params) {
			return request(params);
		}

		@Override
		protected void onPostExecute(ActivityInfoResponse result) {
			handleResult(result);
		}
		
		protected ActivityInfoResponse request(Object... params) {
			ActivityInfoRequest request = new ActivityInfoRequest();
			request.setType(4);
			return request.sendRequest();
		}
		
		protected void handleResult(ActivityInfoResponse result) {
			// The activity may already be gone when the reply arrives. Returning here keeps the
			// code from touching destroyed views.
			if (activity.isDestroy()) {
				return;
			}
			
			if (result == null || !result.isSuccess()) {
				showLoadFailed();
			} else {
				try {
					// Parsing or binding can throw on a malformed body. Both cases end in the same
					// toast-and-finish path.
					activityInfo = new PromotionRegulation(result.getJSONBody());
					bindActivity();
				} catch (Exception e) {
					e.printStackTrace();
					showLoadFailed();
				}
			}
			
			super.onPostExecute(result);
		}
		
	}
	
	/**
	 * Fetches the room's member list and this user's own result. It maps a missing or failed reply
	 * to an error state, and a success to waiting, full, won, lost or sold out.
	 */
	class FetchMembersTask extends AsyncTask<Object, Integer, GroupInfoResponse> {

		@Override
		protected GroupInfoResponse doInBackground(Object... params) {
			return request(params);
		}

		@Override
		protected void onPostExecute(GroupInfoResponse result) {
			handleResult(result);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		protected GroupInfoResponse request(Object... params) {
			GroupInfoRequest request = new GroupInfoRequest();
			request.setRoomNum(roomNum);
			return (GroupInfoResponse) request.sendRequest();
		}
		
		protected void handleResult(GroupInfoResponse result) {
			if (activity.isDestroy()) {
				return;
			}
			
			super.onPostExecute(result);
			
			// On failure it clears the room and stops sound. If the reply is null, descText keeps
			// its old text; otherwise the text is chosen from the error code.
			if (result == null || !result.isSuccess()) {
				currentState = state5;
				stopWaveData();
				roomNum = 0;
				if (result != null) {
					String msg;
					// Error -711 shows the sender-left text only to a receiver. A sender with the
					// same code falls through to the server's own message.
					if (result.getErrorCode() == -711 && !isSender) {
						msg = activity.getString(PluginResources.StringIds.tm_sonic_sender_leave);
					} else if (result.getErrorCode() == -712){
						// Error -712 also overrides the state to state12, so refreshUi shows the
						// timeout layout instead of the generic error.
						msg = activity.getString(PluginResources.StringIds.tm_sonic_time_out);
						currentState = state12;
					} else {
						msg = result.getErrorMsg();
					}
					descText.setText(msg);
				}
			} else {
				// If this user is not in the list, state stays 0 and the reply is treated as the
				// normal waiting case.
				int state = 0;
				long userId = 0;
				try {
					// An unparsable user id leaves userId at 0, so no member matches and state
					// stays 0.
					userId = Long.parseLong(activity.getAccountManager().getAccountInfo().getUserId());
				} catch (NumberFormatException e) {}
				
				// Builds the resource prefix followed by the nicknames joined with "、". For
				// nicknames A and B the text is the prefix plus "A、B". showRoomStatus later drops
				// its first character.
				String members = activity.getString(PluginResources.StringIds.tm_sonic_members);
				for (int i = 0; i < result.getDiscountResult().size(); i++) {
					MemberInfo member = result.getDiscountResult().get(i);
					if (member.id == userId) {
						state = member.state;
					}
					members += member.nick;
					if (i != result.getDiscountResult().size() - 1) {
						members += "、";
					}
				}
				switch (state) {
				case 0: {
					// 正常
					scheduleLoginMessage();
					
					// Only a sender recomputes full or waiting through showRoomStatus. A receiver
					// is kept in state3 and just sees the count text.
					memberCount = result.getMemberCnt();
					if (isSender) {
						showRoomStatus(memberCount, members);
					} else {
						currentState = state3;
						String status;
						// For example, with a group limit of 3 and 2 members the progress text
						// receives 2 and 3 − 2 = 1. With 3 or more members the room-full text is
						// used.
						if (memberCount >= currentGroup.getGroupLimit()) {
							// 人满
							status = String.format(
									activity.getString(PluginResources.StringIds.tm_sonic_receiver_room_full), memberCount);
						} else {
							// 人数未满
							status = String.format(
									activity.getString(PluginResources.StringIds.tm_sonic_receiver_progress), memberCount, currentGroup.getGroupLimit()
									- memberCount);

						}
						updateJoinStatus(status, false);
					}
					break;
				}

				// No text is set here because the state6 branch of refreshUi builds the success
				// text itself.
				case 1: {
					// 中奖
					currentState = state6;
					stopWaveData();
					roomNum = 0;
					break;
				}

				case 2: {
					// 未中奖
					descText.setText(activity.getString(PluginResources.StringIds.tm_sonic_discount_fail));
					currentState = state7;
					stopWaveData();
					roomNum = 0;
					break;
				}

				case 3: {
					// 无货
					currentState = state8;
					stopWaveData();
					roomNum = 0;
					break;
				}
				}
			}
			// Runs for every outcome, including the error path, so the button image always matches
			// the new state.
			refreshUi();
			
		}
		
	}
	
	/**
	 * Debounced: a pending login message is removed before a new one is queued, so repeated calls
	 * only push it 2000 ms further out.
	 */
	private void scheduleLoginMessage() {
		waveHandler.removeMessages(messageLogin);
		waveHandler.sendMessageDelayed(waveHandler.obtainMessage(messageLogin), loginDelayMillis);
	}
	
	/**
	 * Restarts the five-minute timeout from now. It is called after a room is created or joined.
	 */
	private void scheduleTimeout() {
		waveHandler.removeMessages(messageTimeout);
		waveHandler.sendMessageDelayed(waveHandler.obtainMessage(messageTimeout), timeoutMillis);
	}
	
	/**
	 * Besides removing the timeout it stops any sending or receiving and releases the media
	 * player. Every terminal state in refreshUi relies on this.
	 */
	private void cancelTimeout() {
		waveHandler.removeMessages(messageTimeout);
		stopWaveData();
	}
	
	/**
	 * Asks the server to draw for the room once a full room is confirmed in state4, and maps the
	 * result to won, lost or sold out.
	 */
	private class LotteryTask extends AsyncTask<Object, Integer, DrawLotteryResponse> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The button stays disabled while the draw is running, and member fetching and sound
			// are stopped first so no member reply can overwrite the draw result.
			roundInnerButton.setClickable(false);
			if (membersTask != null) {
				membersTask.cancel(true);
			}
			stopWaveData();
		}
		
		@Override
		protected DrawLotteryResponse doInBackground(Object... params) {
			return request(params);
		}

		@Override
		protected void onPostExecute(DrawLotteryResponse result) {
			handleResult(result);
		}
		
		/**
		 * Reads activityInfo and currentGroup. onClick starts this task only when both are
		 * non-null.
		 */
		protected DrawLotteryResponse request(Object... params) {
			DrawLotteryRequest request = new DrawLotteryRequest();
			request.setRoomNum(roomNum);
			request.setLotteryId(activityInfo.getLotteryId());
			request.setAwardId(currentGroup.getAwardId());
			return (DrawLotteryResponse) request.sendRequest();
		}
		
		protected void handleResult(DrawLotteryResponse result) {
			if (activity.isDestroy()) {
				return;
			}
			
			super.onPostExecute(result);
			roundInnerButton.setClickable(true);
			
			if (result == null || !result.isSuccess()) {
				currentState = state9;
				String msg = activity.getString(PluginResources.StringIds.tm_sonic_draw_err);
				if (result != null) {
					msg += "\n" + result.getErrorMsg();
				}
				descText.setText(msg);
			} else {
				// Result states 1, 2 and 3 map to state6, state7 and state8. Any other value
				// leaves currentState unchanged, normally state4.
				switch (result.getState()) {
				case 1:
					currentState = state6;
					break;

				case 2:
					currentState = state7;
					break;

				case 3:
					currentState = state8;
					break;

				default:
					break;
				}
				// Records a success or fail event under the leader or member name, according to
				// isSender. Any result state other than 1 counts as a fail.
				if (isSender) {
					if (result.getState() == 1) {
						TMStaUtil.commitCtrlEvent("LeaderSuccess", null);
					} else {
						TMStaUtil.commitCtrlEvent("LeaderFail", null);
					}
				} else {
					if (result.getState() == 1) {
						TMStaUtil.commitCtrlEvent("MemberSuccess", null);
					} else {
						TMStaUtil.commitCtrlEvent("MemberFail", null);
					}
				}
				if (membersTask != null) {
					membersTask.cancel(true);
				}
			}
			refreshUi();
		}
		
	}
	
	/**
	 * Joins the room whose number was decoded from the received broadcast.
	 */
	private class JoinRoomTask extends AsyncTask<Object, Integer, JoinGroupResponse> {

		@Override
		protected JoinGroupResponse doInBackground(Object... params) {
			return request(params);
		}

		@Override
		protected void onPostExecute(JoinGroupResponse result) {
			handleResult(result);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			roundInnerButton.setClickable(false);
		}
		
		protected JoinGroupResponse request(Object... params) {
			JoinGroupRequest request = new JoinGroupRequest();
			request.setRoomNum(roomNum);
			return (JoinGroupResponse) request.sendRequest();
		}
		
		protected void handleResult(JoinGroupResponse result) {
			if (activity.isDestroy()) {
				return;
			}
			
			super.onPostExecute(result);
			roundInnerButton.setClickable(true);
			
			// A success without a room owner is treated as failure, because updateJoinStatus
			// dereferences roomOwner.
			if (result == null || !result.isSuccess() || result.getRoomOwner() == null) {
				stopWaveData();
				currentState = state5;
				roomNum = 0;
				String msg = activity.getString(PluginResources.StringIds.tm_sonic_join_room_fail);
				// A null reply leaves descText unchanged. Codes -711 and -712 replace the text,
				// and any other code appends the server message to the join-fail text.
				if (result != null) {
					if (result.getErrorCode() == -711) {
						msg = activity.getString(PluginResources.StringIds.tm_sonic_sender_leave);
					} else if (result.getErrorCode() == -712) {
						msg = activity.getString(PluginResources.StringIds.tm_sonic_time_out);
					} else {
						msg += "\n" + result.getErrorMsg();
					}
					descText.setText(msg);
				}
			} else {
				currentState = state3;
				roomOwner = result.getRoomOwner();
				// After a join, the login message, the five-minute timeout and a 500 ms detail
				// message are all scheduled, and the join status is drawn without a status line.
				scheduleLoginMessage();
				scheduleTimeout();
				updateJoinStatus(null, false);
				waveHandler.sendMessageDelayed(waveHandler.obtainMessage(messageDetail), detailDelayMillis);
			}
			refreshUi();
			
		}
		
	}
	
	/**
	 * Creates a room for the sender. On success it starts broadcasting the room number; on failure
	 * it shows the create-fail text.
	 */
	private class CreateRoomTask extends AsyncTask<Object, Integer, CreateGroupResponse> {

		@Override
		protected CreateGroupResponse doInBackground(Object... params) {
			return request(params);
		}

		@Override
		protected void onPostExecute(CreateGroupResponse result) {
			handleResult(result);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			roundInnerButton.setClickable(false);
		}
		
		protected CreateGroupResponse request(Object... params) {
			return (CreateGroupResponse) new CreateGroupRequest().sendRequest();
		}
		
		protected void handleResult(CreateGroupResponse result) {
			if (activity.isDestroy()) {
				return;
			}
			
			super.onPostExecute(result);
			
			roundInnerButton.setClickable(true);
			
			if (result == null || !result.isSuccess()) {
				roomNum = 0;
				stopWaveData();
				currentState = state5;
				String msg = activity.getString(PluginResources.StringIds.tm_sonic_create_room_fail);
				if (result != null) {
					msg += "\n" + result.getErrorMsg();
				}
				descText.setText(msg);
				// refreshUi runs before the login message so the error layout is already shown.
				// Error code -407 also sends messageLogin.
				refreshUi();
				if (result != null && result.getErrorCode() == -407) {
					sendMessage(messageLogin, null);
				}
			} else {
				// No refreshUi here because startWave calls it both before and after starting to
				// send.
				roomNum = result.getRoomNum();
				startWave(true);
				scheduleTimeout();
				scheduleLoginMessage();
			}
			
		}
		
	}

	/**
	 * Renders the number as a bitmap by laying out a detached TextView by hand and reading its
	 * drawing cache. Each call replaces the numberView field.
	 */
	private Bitmap buildNumberBitmap(int number) {
		numberView = new TextView(activity);
		numberView.setBackgroundResource(PluginResources.DrawableIds.tmall_blacknumberbg);
		numberView.setTextColor(Color.WHITE);
		numberView.setGravity(Gravity.CENTER);
		numberView.setLines(1);
		numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
				R.dimen.tm_default_text_size_large));
		numberView.setText(String.valueOf(number));
		
		int height = activity.getResources().getDimensionPixelSize(R.dimen.tm_default_text_size_huge_ex);
		
		// Width is 33/47 of the height for one digit and 40/47 for two or more. For example, a
		// height of 47 px gives 33 px, or 40 px for 12.
		int width = 33 * height / 47;
		if (number > 9) {
			width = 40 * height / 47;
		}
		// The view is never attached, so it must be laid out explicitly before buildDrawingCache,
		// or the cache has no size.
		numberView.layout(0, 0, width, height);
		numberView.buildDrawingCache();
		return numberView.getDrawingCache();
	}
	
	/**
	 * The action bar may be absent, so the title is only set when one exists.
	 */
	private void setTitle(String title) {
		ActionBar ab = activity.getSupportActionBar();
		if(null != ab) {
			ab.setTitle(title);
		}
	}
	
	/**
	 * The returned text is the plain hint resource with no spans.
	 */
	private SpannableString hintText(String discount) {
		String hint = activity.getString(PluginResources.StringIds.tm_sonic_hint);
		SpannableString hintSS = new SpannableString(hint);
		return hintSS;
	}
	
	/**
	 * Fills the regulation format with the invite count and the discount, and colours both values
	 * red. It returns null when group, activityInfo or the discount is missing.
	 */
	private SpannableString buildRegulationText(PromotionItem group) {
		if (group == null) {
			return null;
		}
		
		String discount = group.getDiscount();
		// The count shown is the number of other people to invite. For example, a group limit of 3
		// gives "2".
		String limit = String.valueOf(group.getGroupLimit() - 1);
		
		if (activityInfo == null || discount == null || limit == null) {
			return null;
		}
		String format = activityInfo.getRegulationFormat();
		String rule = format;
		
		// Only the first position of each placeholder is tracked, although replace substitutes
		// every occurrence.
		int indexCount = format.indexOf(limitPlaceholder);
		int indexDiscount = format.indexOf(discountPlaceholder);
		
		if (indexCount != -1) {
			if (indexDiscount == -1) {
				rule = rule.replace(limitPlaceholder, limit);
			} else {
				rule = rule.replace(limitPlaceholder, limit).replace(discountPlaceholder, discount);
				// Whichever placeholder comes second shifts by the length change of the first. For
				// example, in "Join %d, save %s" %d is at 5 and %s at 14. With limit "2", the
				// discount index becomes 14 + 1 − 2 = 13, which is where the discount lands in
				// "Join 2, save 8".
				if (indexCount < indexDiscount) {
					indexDiscount = indexDiscount + limit.length() - limitPlaceholder.length();
				} else {
					indexCount = indexCount + discount.length() - discountPlaceholder.length();
				}
			}
		} else if (indexDiscount != -1) {
			rule = rule.replace(discountPlaceholder, discount);
		}
		
		
		SpannableString regulationSS = new SpannableString(rule);
		// When a placeholder is missing its index stays -1 and no span is set for it.
		if (indexCount != -1) {
			regulationSS.setSpan(new ForegroundColorSpan(0xffe03247), indexCount, indexCount + limit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (indexDiscount != -1) {
			regulationSS.setSpan(new ForegroundColorSpan(0xffe03247), indexDiscount, indexDiscount + discount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		return regulationSS;
	}
	
	/**
	 * Relies on the resource layout. The first 4 characters become large and red, and the valid
	 * time is assumed to end exactly 12 characters before the end of the string.
	 */
	private SpannableString buildSuccessText() {
		String success = String.format(
				activity.getString(PluginResources.StringIds.tm_sonic_discount_success), currentGroup.getDiscount(), activityInfo.getValidTime());
		
		SpannableString successSS = new SpannableString(success);
		successSS.setSpan(new ForegroundColorSpan(0xffe03247), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		successSS.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
				R.dimen.tm_default_text_size_huge)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		successSS.setSpan(new ForegroundColorSpan(0xffe03247), successSS.length() - 12
				- activityInfo.getValidTime().length(), successSS.length() - 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return successSS;
	}
	
	/**
	 * Sets up sonicWaveNfc and the callback handler before any send or receive, and registers a
	 * headset listener that release unregisters.
	 */
	public TMSonicGroupPurchaseModel(TMSonicGroupPurchaseActivity activity) {
		super(activity, new BinderConfig(1499, "smSonic", 1, 2));
		sonicWaveNfc = com.alipay.sonicwavenfc.a.getInstance();
		sonicWaveNfc.initSonicWaveNFC(this.activity);
		sonicHandler = new SonicHandler();
		sonicWaveNfc.printPara();
		TMHeadsetPlug.getInstance().registerHeadsetPlugReceiver(this.activity, new HeadsetTriggerListener(this, this.activity));
	}
	
	/**
	 * Must run before any other method here. It resolves the activity id, finds and wires every
	 * view, builds the ring views, and starts loading the promotion.
	 */
	public void init() {
		
		Intent intent = activity.getIntent();
		Uri uri = intent.getData();
		
		// The URI's id query parameter takes priority. A missing or invalid id is swallowed and
		// leaves activityId null; without a URI the intent extra is used, defaulting to 1.
		if (uri != null) {
			try {
				activityId = Long.parseLong(uri.getQueryParameter("id"));
			} catch (Exception ex) {
			}
		} else {
			activityId = activity.getIntent().getLongExtra("key_intent_id", 1L);
		}
		commonMask = activity.findViewById(PluginResources.ViewIds.common_mask);
		viewPager = (ViewPager) activity.findViewById(PluginResources.ViewIds.sonic_pager);
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				if (position == 1) {
					TMStaUtil.commitCtrlEvent("Tomorrow", null);
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});
		
		todayView = LayoutInflater.from(activity).inflate(PluginResources.LayoutIds.tm_view_sonic_group_purchase_today, null);
		tomorrowView = LayoutInflater.from(activity).inflate(PluginResources.LayoutIds.tm_view_sonic_group_purchase_tomorrow, null);
		
		// Each label is looked up in the opposite page's layout, which is why todayLabel comes
		// from tomorrowView.
		todayLabel = (ImageView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_today_label);
		todayLabel.setOnClickListener(this);
		todayLabel.setVisibility(View.GONE);
		tomorrowLabel = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_tomorrow_label);
		tomorrowLabel.setOnClickListener(this);
		
		// Shows only the label that points away from the current page. Page 0 shows tomorrowLabel
		// and page 1 shows todayLabel.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					todayLabel.setVisibility(View.GONE);
					tomorrowLabel.setVisibility(View.VISIBLE);
					break;

				case 1:
					todayLabel.setVisibility(View.VISIBLE);
					tomorrowLabel.setVisibility(View.GONE);
					break;

				default:
					break;
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});
		
		// The role dialog starts hidden. A click on the dialog itself, the close icon, a back
		// press, or choosing send or receive hides it again.
		dialogView = todayView.findViewById(PluginResources.ViewIds.sonic_dialog);
		dialogView.setVisibility(View.GONE);
		dialogView.setOnClickListener(this);
		
		ImageView dialogClose = (ImageView) dialogView.findViewById(PluginResources.ViewIds.sonic_dialog_close);
		dialogClose.setOnClickListener(this);
		
		dialogDesc = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_dialog_desc);
		
		bottomAlert = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_bottom_alert);
		bottomAlert.setVisibility(View.GONE);
		
		roundInnerButton = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_round_inner_bt);
		roundInnerButton.setOnClickListener(this);
		roundInnerButton.setOnLongClickListener(this);
		
		soldOutPic = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_soldout_pic);
		soldOutPic.setVisibility(View.GONE);
		catIcon = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_cat);
		catIcon.setVisibility(View.GONE);
		
		operateBottom = todayView.findViewById(PluginResources.ViewIds.sonic_operate_bottom);
		operateBottom.setVisibility(View.VISIBLE);
		
		roundWaveLay = (RelativeLayout) todayView.findViewById(PluginResources.ViewIds.sonic_round_wave_lay);
		// INVISIBLE rather than GONE, so the ring area keeps its space when startWave toggles it.
		roundWaveLay.setVisibility(View.INVISIBLE);
		
		sendButton = todayView.findViewById(PluginResources.ViewIds.sonic_send);
		sendButton.setOnClickListener(this);
		
		receiveButton = todayView.findViewById(PluginResources.ViewIds.sonic_receive);
		receiveButton.setOnClickListener(this);
		
		descText = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_desc_text);
		descTitle = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_desc_title);
		descFirstLine = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_desc_text_firstline);
		descFirstLine.setVisibility(View.GONE);
		
		waitView = todayView.findViewById(PluginResources.ViewIds.sonic_wait);
		
		time1 = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_time1);
		time2 = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_time2);
		time3 = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_time3);
		time4 = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_time4);
		
		sharp = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_sharp);
		sharpBelow = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_sharp_below);
		
		todayHeader = todayView.findViewById(PluginResources.ViewIds.sonic_today_header);
		todayHeader.setOnClickListener(this);
		title = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_title);
		oriPrice = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_ori_price);
		price = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_price);
		limit = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_limit);
		promotionHint = (TextView) todayView.findViewById(PluginResources.ViewIds.sonic_promotion_hint);
		pic = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_pic);
		
		// Clearing first keeps waveViews at waveCount entries if init runs again. Each ring is a
		// square of width28 pixels, centred at the bottom with a width20 margin.
		waveViews.clear();
		int width = activity.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width28);
		for (int i = 0; i < waveCount; i++) {
			ImageView waveView = new ImageView(activity);
			waveView.setScaleType(ImageView.ScaleType.FIT_XY);
			waveView.setImageResource(PluginResources.DrawableIds.tm_round);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params.bottomMargin = activity.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width20);
			waveView.setLayoutParams(params);
			roundWaveLay.addView(waveView);
			waveViews.add(waveView);
		}
		
		receiveLeft1 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_left1);
		receiveLeft2 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_left2);
		receiveLeft3 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_left3);
		receiveLeft4 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_left4);
		
		receiveRight1 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_right1);
		receiveRight2 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_right2);
		receiveRight3 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_right3);
		receiveRight4 = (ImageView) todayView.findViewById(PluginResources.ViewIds.sonic_receive_right4);
		
		// The rule icon lives in the activity layout, not in either page.
		ruleIcon = (ImageView) activity.findViewById(PluginResources.ViewIds.sonic_i);
		ruleIcon.setOnClickListener(this);
		
		tomorrowTitle = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_title);
		tomorrowOriPrice = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_ori_price);
		tomorrowPrice = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_price);
		tomorrowLimit = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_limit);
		tomorrowPromotionHint = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_promotion_hint);
		tomorrowPic = (ImageView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_pic);
		tomorrowTime1 = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_time1);
		tomorrowTime2 = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_time2);
		tomorrowTime3 = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_time3);
		tomorrowTime4 = (TextView) tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_time4);
		tomorrowHeader = tomorrowView.findViewById(PluginResources.ViewIds.sonic_tomorrow_header);
		tomorrowHeader.setOnClickListener(this);
		
		// 初始化所有波纹
		resetWaves();
		// The login prompt is only sent, not waited on; the promotion load starts either way.
		if (!activity.getAccountManager().isLogin()) {
			sendMessage(messageLogin, null);
		}
		loadActivity();
		
	}
	
	/**
	 * Rebuilds the screen from currentState. The common widgets are reset to a baseline first, so
	 * each case only sets what differs. It also stops timers, sound and timeouts for the terminal
	 * states.
	 */
	final void refreshUi() {
		
		// 初始显示文字置空
		bottomAlert.setVisibility(View.GONE);
		soldOutPic.setVisibility(View.GONE);
		catIcon.setVisibility(View.GONE);
		descFirstLine.setVisibility(View.GONE);
		descTitle.setText(PluginResources.StringIds.tm_sonic_title_status);
		promotionHint.setBackgroundResource(PluginResources.DrawableIds.tmall_pricebackground);
		descText.setGravity(Gravity.LEFT);
		waitView.setVisibility(View.GONE);
		
		// 设置默认样式
		int buttonResource = PluginResources.DrawableIds.tm_btn_sonic_normal;
		// 根据业务决定显示
		switch (currentState) {
		// 默认状态，连房间号都没有拿到
		case state0: {
			// The idle state shows the regulation and the press hint and enables the button.
			resetWaves();
			buttonResource = PluginResources.DrawableIds.tm_btn_sonic_normal;
			roundInnerButton.setClickable(true);
			
			descTitle.setText(PluginResources.StringIds.tm_sonic_title_regulation);
			bottomAlert.setVisibility(View.VISIBLE);
			bottomAlert.setText(activity.getString(PluginResources.StringIds.tm_sonic_press_hint));
			updateHintText();
			break;
		}
		// 我是团长， 正在等待满员
		case state1: {
			buttonResource = PluginResources.DrawableIds.tmall_click;
			roundInnerButton.setClickable(true);
			
			bottomAlert.setVisibility(View.VISIBLE);
			bottomAlert.setText(activity.getString(PluginResources.StringIds.tm_sonic_alert_sender));
			descFirstLine.setVisibility(View.VISIBLE);
			break;
		}
		// 我领取优惠
		case state2: {
			buttonResource = PluginResources.DrawableIds.tmall_click;
			roundInnerButton.setClickable(true);
			
			String alert = activity.getString(PluginResources.StringIds.tm_sonic_alert_receiver);
			
			// The first 5 characters of the receiver alert are made large and red, so the resource
			// text must be at least 5 characters long.
			SpannableString alertSS = new SpannableString(alert);
			alertSS.setSpan(new ForegroundColorSpan(0xffe03247), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			alertSS.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
					R.dimen.tm_default_text_size_huge)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			descText.setGravity(Gravity.CENTER_HORIZONTAL);
			descText.setText(alertSS);
			break;
		}
		// 作为团员加入
		case state3: {
			buttonResource = PluginResources.DrawableIds.tmall_click;
			roundInnerButton.setClickable(true);
			
			bottomAlert.setVisibility(View.GONE);
			descFirstLine.setVisibility(View.VISIBLE);
			
			descText.setGravity(Gravity.CENTER_HORIZONTAL);
			break;
		}
		// 已经满员
		case state4: {
			buttonResource = PluginResources.DrawableIds.tm_btn_sonic_start;
			roundInnerButton.setClickable(true);
			
			bottomAlert.setVisibility(View.VISIBLE);
			bottomAlert.setText(activity.getString(PluginResources.StringIds.tm_sonic_alert_sender));
			descFirstLine.setVisibility(View.VISIBLE);
			break;
		}
		// 请求出错
		case state5:
		// The request-error and draw-error states share the "again" button. Their error text was
		// already written to descText by the task that set the state.
		case state9: {
			resetWaves();
			stopWaveTimer();
			buttonResource = PluginResources.DrawableIds.tm_btn_sonic_again;
			roundInnerButton.setClickable(true);
			cancelTimeout();
			
			break;
		}
		// 中奖了
		case state6: {
			resetWaves();
			stopWaveTimer();
			buttonResource = PluginResources.DrawableIds.tm_btn_sonic_buy;
			roundInnerButton.setClickable(true);
			cancelTimeout();
			
			descText.setGravity(Gravity.CENTER_HORIZONTAL);
			descText.setText(buildSuccessText());
			catIcon.setVisibility(View.VISIBLE);
			catIcon.setImageResource(PluginResources.DrawableIds.tmall_cat_happy);
			
			break;
		}
		// 未中奖
		case state7: {
			resetWaves();
			stopWaveTimer();
			buttonResource = PluginResources.DrawableIds.tm_btn_sonic_again;
			roundInnerButton.setClickable(true);
			cancelTimeout();
			
			descText.setText(activity.getString(PluginResources.StringIds.tm_sonic_discount_fail));
			catIcon.setVisibility(View.VISIBLE);
			catIcon.setImageResource(PluginResources.DrawableIds.tmall_cat_cry);
			break;
		}
		// 无货或活动结束
		case state8:
		case state11: {
			soldOutPic.setVisibility(View.VISIBLE);
			promotionHint.setBackgroundResource(PluginResources.DrawableIds.tmall_pricebg_grey);
			resetWaves();
			stopWaveTimer();
			// The button offers tomorrow's item when one exists and close otherwise, matching what
			// onClick does in state8 and state11.
			buttonResource = tomorrowGroup == null ? PluginResources.DrawableIds.tmall_button_close : PluginResources.DrawableIds.tmall_button_tomorrow;
			roundInnerButton.setClickable(true);
			cancelTimeout();
			
			descText.setGravity(Gravity.CENTER_HORIZONTAL);
			
			String soldOutString = activity.getString(PluginResources.StringIds.tm_sonic_discount_sold_out);
			SpannableString alertSS1 = new SpannableString(soldOutString);
			// The first 6 characters of the sold-out text are emphasised, so the resource must be
			// at least that long.
			alertSS1.setSpan(new ForegroundColorSpan(0xffe03247), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			alertSS1.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
					R.dimen.tm_default_text_size_huge)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			descText.setText(alertSS1);
			catIcon.setVisibility(View.VISIBLE);
			catIcon.setImageResource(PluginResources.DrawableIds.tmall_cat_cry);
			break;
		}
		// 活动还未开始
		case state10: {
			buttonResource = PluginResources.DrawableIds.tmall_button_future;
			waitView.setVisibility(View.VISIBLE);
			// Before the start time the button is disabled, so onClick is never reached in
			// state10.
			roundInnerButton.setClickable(false);
			break;
		}
		// Unlike the error states, the waves are not reset here. The timeout text replaces any
		// server message.
		case state12: {
			descText.setText(activity.getString(PluginResources.StringIds.tm_sonic_time_out));
			stopWaveTimer();
			buttonResource = PluginResources.DrawableIds.tm_btn_sonic_again;
			roundInnerButton.setClickable(true);
			cancelTimeout();
			
			break;
		}
		case state13: {
			waveHandler.removeMessages(messageLogin);
			if (membersTask != null) {
				membersTask.cancel(true);
			}
			
			descTitle.setText(PluginResources.StringIds.tm_sonic_title_regulation);
			resetWaves();
			stopWaveData();
			buttonResource = PluginResources.DrawableIds.tm_btn_sonic_again;
			updateHintText();
			roundInnerButton.setClickable(true);
			cancelTimeout();
			break;
		}

		default: {
			break;
		}
		}
		// Applied after the switch, so every state, including default, leaves the button showing
		// the image chosen above.
		roundInnerButton.setImageResource(buttonResource);
	}
	
	/**
	 * Fills both pages from the chosen groups and decides the first state from inventory and time.
	 * It also sets the pager adapter with only the pages that have a group.
	 */
	private void bindActivity() {
		commonMask.setVisibility(View.GONE);
		
		if (activityInfo != null && !TextUtils.isEmpty(activityInfo.getTitle())) {
			setTitle(activityInfo.getTitle());
		}
		
		// Fails when neither a today nor a tomorrow group was found, which closes the screen.
		if (!checkGroups()) {
			showLoadFailed();
		} else {
			ArrayList<View> views = new ArrayList<View>();
			if (currentGroup != null) {
				views.add(todayView);
				dialogDesc.setText(String.format(activity.getString(PluginResources.StringIds.tm_sonic_dialog),
						String.valueOf(currentGroup.getGroupLimit() - 1)));
				title.setText(ColorUtils.getNoneNullString(currentGroup.getTitle()));
				
				String oriPriceString = String.format(
						activity.getString(PluginResources.StringIds.tm_sonic_supermarket_ori_price), currentGroup.getOriginalPrice());
				SpannableString oriPriceSS = new SpannableString(oriPriceString);
				// The strikethrough starts at index 5, so the original-price resource must put
				// exactly 5 characters before the price.
				oriPriceSS.setSpan(new StrikethroughSpan(), 5, oriPriceSS.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				oriPrice.setText(oriPriceSS);
				
				price.setText(ColorUtils.getNoneNullString(currentGroup.getPromotionPrice()));
				promotionHint.setText(hintText(currentGroup.getDiscount()));
				
				getDefaultBinder().setImageDrawable(
						ImageUrlUtil.getBasicResolutionUrl(11, currentGroup.getPic()), pic);
				
				Date now = new Date(System.currentTimeMillis());
				long count = 0;
				// An inventory that cannot be parsed leaves count at 0, which is then treated as
				// sold out, and the limit text is left empty.
				try {
					count = Long.parseLong(currentGroup.getInventory());
				} catch (NumberFormatException e) {}
				
				if (count > 0) {
					limit.setText(String.format(activity.getString(PluginResources.StringIds.tm_sonic_limit_count),
							currentGroup.getInventory()));
				} else {
					limit.setText("");
				}
				// Sold-out is checked before the time window, so zero inventory wins even before
				// the start or after the end.
				if (count == 0) {
					currentState = state8;
					refreshUi();
				} else if (currentGroup.getStartTime().after(now)) {
					currentState = state10;
					refreshUi();
					// Applied after refreshUi because the state10 branch does not hide soldOutPic
					// or descText itself.
					soldOutPic.setVisibility(View.GONE);
					descText.setVisibility(View.GONE);
					
					// Zero-padding guarantees two characters, so the substrings are safe. For
					// example, 9:05 gives "09" and "05", which fill the four boxes with 0, 9, 0,
					// 5.
					String hour = String.format("%02d", currentGroup.getStartTime().getHours());
					String minute = String.format("%02d", currentGroup.getStartTime().getMinutes());
					time1.setText(hour.substring(0, 1));
					time2.setText(hour.substring(1, 2));
					time3.setText(minute.substring(0, 1));
					time4.setText(minute.substring(1, 2));
					
					sharp.setImageResource(PluginResources.DrawableIds.tmall_sharpgrey_bg);
					sharpBelow.setBackgroundColor(0xff666666);
				} else if (currentGroup.getEndTime().before(now)) {
					currentState = state11;
					refreshUi();
					descText.setVisibility(View.VISIBLE);
					
					sharp.setImageResource(PluginResources.DrawableIds.tmall_sharp_bg);
					sharpBelow.setBackgroundColor(0xfff44a5e);
				} else {
					currentState = state0;
					refreshUi();
					soldOutPic.setVisibility(View.GONE);
					descText.setVisibility(View.VISIBLE);
					
					sharp.setImageResource(PluginResources.DrawableIds.tmall_sharp_bg);
					sharpBelow.setBackgroundColor(0xfff44a5e);
				}
				// Runs again after the per-state view changes. It does not undo them, because
				// refreshUi never touches descText visibility or the sharp images.
				refreshUi();
			} else {
				todayLabel.setVisibility(View.GONE);
			}
			
			if (tomorrowGroup != null) {
				views.add(tomorrowView);
				tomorrowTitle.setText(ColorUtils.getNoneNullString(tomorrowGroup.getTitle()));
				
				String oriPriceString = String.format(
						activity.getString(PluginResources.StringIds.tm_sonic_supermarket_ori_price), tomorrowGroup.getOriginalPrice());
				SpannableString oriPriceSS = new SpannableString(oriPriceString);
				oriPriceSS.setSpan(new StrikethroughSpan(), 5, oriPriceSS.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tomorrowOriPrice.setText(oriPriceSS);
				
				tomorrowPrice.setText(ColorUtils.getNoneNullString(tomorrowGroup.getPromotionPrice()));
				// Unlike today's page, tomorrow's limit text is always formatted with the raw
				// inventory string, whatever its value.
				tomorrowLimit.setText(String.format(activity.getString(PluginResources.StringIds.tm_sonic_limit_count),
						tomorrowGroup.getInventory()));
				tomorrowPromotionHint.setText(hintText(tomorrowGroup.getDiscount()));
				
				getDefaultBinder().setImageDrawable(
						ImageUrlUtil.getBasicResolutionUrl(11, tomorrowGroup.getPic()), tomorrowPic);
				
				String hour = String.format("%02d", tomorrowGroup.getStartTime().getHours());
				String minute = String.format("%02d", tomorrowGroup.getStartTime().getMinutes());
				tomorrowTime1.setText(hour.substring(0, 1));
				tomorrowTime2.setText(hour.substring(1, 2));
				tomorrowTime3.setText(minute.substring(0, 1));
				tomorrowTime4.setText(minute.substring(1, 2));
				
			} else{
				tomorrowLabel.setVisibility(View.GONE);
			}
			
			// Page order follows the adds: today first when present, then tomorrow.
			viewPager.setAdapter(new TMSonicPagerAdapter(views));
		}
	}
	
	/**
	 * Compares year, month and day of month in the device's local time zone, using the deprecated
	 * Date getters. A null date never matches.
	 */
	private boolean isSameDay(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return false;
		}
		return date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth()
				&& date1.getDate() == date2.getDate();
	}
	
	/**
	 * On its first call with activityInfo present, it scans this site's groups in order. The first
	 * group starting today becomes currentGroup; the first one starting after today and before
	 * 23:59:59 tomorrow becomes tomorrowGroup. Groups with a missing start or end are skipped.
	 */
	private boolean checkGroups() {
		if (!discountChecked && activityInfo != null) {
			discountChecked = true;
			
			HashMap<Long, ArrayList<PromotionItem>> groupsMap = activityInfo.getSites();
			if (groupsMap != null) {
				ArrayList<PromotionItem> groups = groupsMap.get(activityId);
				if (groups != null) {
					for (int i = 0; i < groups.size(); i++) {
						PromotionItem group = groups.get(i);
						Date startTime = group.getStartTime();
						Date endTime = group.getEndTime();
						Date now = new Date(System.currentTimeMillis());
						if (startTime == null || endTime == null) {
							continue;
						}
						if (currentGroup == null && isSameDay(startTime, now)) {
							currentGroup = group;
						} else if (tomorrowGroup == null && startTime.after(now)
								&& !isSameDay(startTime, now)) {
							// now is rebuilt on each loop pass, so moving it to 23:59:59 affects
							// only this check. Adding 86400000 ms gives 23:59:59 tomorrow, so a
							// start at 10:00 tomorrow qualifies and one the day after does not.
							now.setHours(23);
							now.setMinutes(59);
							now.setSeconds(59);
							long tomorrowMs = now.getTime() + 24 * 60 * 60 * 1000;
							Date tomorrow = new Date(tomorrowMs);
							if (startTime.before(tomorrow)) {
								tomorrowGroup = group;
							}
						}
					}
				}
			}
		}
		return currentGroup != null || tomorrowGroup != null;
	}
	
	/**
	 * Shows a toast and finishes the activity. It is used for any load or group-selection failure.
	 */
	private void showLoadFailed() {
		TMToast.makeText(activity, PluginResources.StringIds.tm_get_activity_fail, 1).show();
		activity.finish();
	}
	
	private void loadActivity() {
		new FetchActivityTask().execute();
	}

	/**
	 * Hides all eight receive-side wave images. animateWaves calls it first, so each frame starts
	 * blank.
	 */
	final void resetWaves() {
		receiveLeft1.setVisibility(View.INVISIBLE);
		receiveLeft2.setVisibility(View.INVISIBLE);
		receiveLeft3.setVisibility(View.INVISIBLE);
		receiveLeft4.setVisibility(View.INVISIBLE);
		
		receiveRight1.setVisibility(View.INVISIBLE);
		receiveRight2.setVisibility(View.INVISIBLE);
		receiveRight3.setVisibility(View.INVISIBLE);
		receiveRight4.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Advances the receiver animation by one frame, lighting wave pairs from the outer pair 4
	 * inward. waveStep cycles 0, 1, 2, 3, 4, so frame 0 is blank and frame 4 shows all pairs. A
	 * sender gets only the reset.
	 */
	final void animateWaves() {
		resetWaves();
		if (!isSender) {
			if (waveStep >= 1) {
				receiveLeft4.setVisibility(View.VISIBLE);
				receiveRight4.setVisibility(View.VISIBLE);
			}
			if (waveStep >= 2) {
				receiveLeft3.setVisibility(View.VISIBLE);
				receiveRight3.setVisibility(View.VISIBLE);
			}
			if (waveStep >= 3) {
				receiveLeft2.setVisibility(View.VISIBLE);
				receiveRight2.setVisibility(View.VISIBLE);
			}
			if (waveStep >= 4) {
				receiveLeft1.setVisibility(View.VISIBLE);
				receiveRight1.setVisibility(View.VISIBLE);
			}
			// After showing all four pairs at step 4 the counter wraps to 0. At the 250 ms
			// receiver period, one full cycle of five frames takes 1.25 s.
			if (waveStep >= 0 && waveStep < 4) {
				waveStep++;
			} else {
				waveStep = 0;
			}
		}
	}
	
	/**
	 * Cancels any running timer first, so only one frame source exists. A sender ticks every 750
	 * ms and a receiver every 250 ms, both starting immediately.
	 */
	private void startWaveTimer() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timerTask = new RefreshTimerTask(this);
		if (isSender) {
			timer.schedule(timerTask, 0, 750);
		} else {
			timer.schedule(timerTask, 0, 250);
		}
	}
	
	/**
	 * A cancelled Timer cannot be reused, so the field is cleared and startWaveTimer builds a new
	 * one.
	 */
	void stopWaveTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	/**
	 * Switches into sending or receiving. It records the role, hides the dialog, and stops any
	 * previous session and its media before starting the new one. It returns false when a receive
	 * was already active at the time of the call.
	 */
	private boolean startWave(boolean isSender) {
		boolean ok = true;
		this.isSender = isSender;
		dialogView.setVisibility(View.GONE);
		refreshUi();
		resetWaves();
		stopWaveData();
		if (this.isSender) {
			startWaveTimer();
			roundWaveLay.setVisibility(View.VISIBLE);
			try {
				// The payload is the prefix plus the room number in lowercase hex. For example,
				// room 255 is sent as "tm01ff". A failure to start is printed and the UI still
				// proceeds.
				sonicWaveNfc.startSendData(wavePrefix + Long.toHexString(roomNum), 300, 2, 80, activity, sonicHandler);
				startMedia(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			startMedia(false);
			startWaveTimer();
			roundWaveLay.setVisibility(View.INVISIBLE);
			// Checked before startReceiveData is called, so it reflects the state left by
			// stopWaveData just above.
			ok = sonicWaveNfc.isReceiverSoincWave() ? false : true;
			sonicWaveNfc.startReceiveData(600, 20, activity, sonicHandler);
		}
		refreshUi();
		return ok;
	}
	
	/**
	 * Teardown order matters. The headset receiver, the timer and both sonic directions are
	 * stopped and sonicWaveNfc is cleared, then a leave task runs for a leader in state1 or state4
	 * or a member in state3, and the media player is released last.
	 */
	@Override
	public void release() {
		
		TMHeadsetPlug.getInstance().unRegisterHeadsetPlugReceiver();
		
		stopWaveTimer();
		
		sonicWaveNfc.stopSendData();
		sonicWaveNfc.stopReceiveData();
		sonicWaveNfc = null;
		
		if (isSender && (currentState == state1 || currentState == state4)) {
			leaderStop();
		} else if (!isSender && currentState == state3) {
			memberStop();
		}
		stopMediaPlayer();
	}
	
	/**
	 * Offers stop or continue. It differs from showMemberStopDialog only in the listener passed.
	 */
	private void showLeaderStopDialog() {
		String[] items = {
				activity.getString(PluginResources.StringIds.tm_sonic_stop),
				activity.getString(PluginResources.StringIds.tm_sonic_continue)
		};
		
		new DialogBuilder(activity).setTitle(activity.getString(PluginResources.StringIds.tm_super_market))
				.setMessage(activity.getString(PluginResources.StringIds.tm_sonic_stop_or_not))
				.setDialogButtons(items, new ExitDialogListener(this)).show();
	}
	
	private void showMemberStopDialog() {
		String[] items = {
				activity.getString(PluginResources.StringIds.tm_sonic_stop),
				activity.getString(PluginResources.StringIds.tm_sonic_continue)
		};
		
		new DialogBuilder(activity).setTitle(activity.getString(PluginResources.StringIds.tm_super_market))
				.setMessage(activity.getString(PluginResources.StringIds.tm_sonic_stop_or_not))
				.setDialogButtons(items, new ConfirmDialogListener(this)).show();
	}
	
	/**
	 * Dispatches on the view id. The round button's action depends on currentState, and the role
	 * buttons start sending or receiving after cancelling the pending login message.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == PluginResources.ViewIds.sonic_i) {
			// The rule icon does nothing until the promotion has loaded.
			if (activityInfo == null) {
				return;
			}
			TMStaUtil.commitCtrlEvent("ShowRule", null);
			sendMessage(MESSAGE_RULE, activityInfo.getRule());
		} else if (id == PluginResources.ViewIds.sonic_today_header) {
			if (currentGroup != null) {
				TMStaUtil.commitCtrlEvent("TodayDetailHead", null);
				sendMessage(MESSAGE_GOTO_DETAIL, buildDetailUrl(currentGroup.getId()));
			}
		} else if (id == PluginResources.ViewIds.sonic_tomorrow_header) {
			if (tomorrowGroup != null) {
				TMStaUtil.commitCtrlEvent("TomorrowDetailHead", null);
				sendMessage(MESSAGE_GOTO_DETAIL, buildDetailUrl(tomorrowGroup.getId()));
			}
		} else if (id == PluginResources.ViewIds.sonic_send) {
			waveHandler.removeMessages(messageLogin);
			// The state is set before the create request returns so the UI is in waiting mode
			// right away. showRoomStatus(1, null) then shows one member, the leader, and clears
			// descText.
			currentState = state1;
			TMStaUtil.commitCtrlEvent("ChooseLeader", null);
			new CreateRoomTask().execute();
			dialogView.setVisibility(View.GONE);
			showRoomStatus(1, null);
		} else if (id == PluginResources.ViewIds.sonic_receive) {
			waveHandler.removeMessages(messageLogin);
			currentState = state2;
			TMStaUtil.commitCtrlEvent("ChooseMember", null);
			startWave(false);
			dialogView.setVisibility(View.GONE);
		} else if (id == PluginResources.ViewIds.sonic_today_label) {
			viewPager.setCurrentItem(0);
		} else if (id == PluginResources.ViewIds.sonic_tomorrow_label) {
			viewPager.setCurrentItem(1);
		} else if (id == PluginResources.ViewIds.sonic_round_inner_bt) {
			// States without a case here, such as state10, ignore the click.
			switch (currentState) {
			case state0:
			case state5:
			case state7:
			case state9: 
			case state12:
			case state13: {
				dialogView.setVisibility(View.VISIBLE);
				break;
			}
			
			case state1: {
				// 主动停止
				showLeaderStopDialog();
				break;
			}
			
			case state2: {
				// 主动停止
				showMemberStopDialog();
				break;
			}
			
			case state3: {
				showMemberStopDialog();
				break;
			}

			case state4: {
				HashMap<String, Object> param = new HashMap<String,Object>();
				param.put("number", memberCount);
				TMStaUtil.commitCtrlEvent("ComfirmGroup", param);
				// The draw runs only with both promotion data and a current group, because
				// LotteryTask reads both.
				if (activityInfo != null && currentGroup != null) {
					new LotteryTask().execute();
				}
				break;
			}
			
			case state6: {
				if (currentGroup != null) {
					TMStaUtil.commitCtrlEvent("SuccessToBuy", null);
					sendMessage(MESSAGE_GOTO_DETAIL, buildDetailUrl(currentGroup.getId()));
				}
				break;
			}
			
			// The sold-out and ended states either close the screen or move to tomorrow's page,
			// matching the button image set by refreshUi.
			case state11:
			case state8: {
				if (tomorrowGroup == null) {
					activity.finish();
				} else {
					viewPager.setCurrentItem(1);
				}
				break;
			}
			}
		} else if (id == PluginResources.ViewIds.sonic_dialog || id == PluginResources.ViewIds.sonic_dialog_close) {
			dialogView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds the item detail page URL for the configured environment. Test and stage each use
	 * their own host, and every other environment falls through to production.
	 */
	private String buildDetailUrl(long itemId) {
		String url;
		if (CoreProxy.getProxy().getConfigManager().getCurrentEnv() == ITMConfigurationManager.AppEnvironment.TEST) {
			url = "http://page.test.shop.example/detail.html?id=" + itemId;
		} else if (CoreProxy.getProxy().getConfigManager().getCurrentEnv() == ITMConfigurationManager.AppEnvironment.STAGE) {
			url = "http://page.stage.shop.example/detail.html?id=" + itemId;
		} else {
			url = "http://page.shop.example/detail.htm?id=" + itemId;
		}
		return url;
	}
	
	/**
	 * Logs the stop event, then runs the leave request on a plain background thread so release
	 * does not wait for it.
	 */
	final void leaderStop() {
		TMStaUtil.commitCtrlEvent("LeaderStop", null);
		new Thread(new RoomNumRequestTask(this)).start();
	}
	
	final void memberStop() {
		TMStaUtil.commitCtrlEvent("MemberStop", null);
		new Thread(new RoomStatusRequestTask(this)).start();
	}
	
	/**
	 * Returns true only when the role dialog was open and has now been hidden.
	 */
	public boolean onBackPress() {
		boolean handle = false;
		if (dialogView.getVisibility() == View.VISIBLE) {
			dialogView.setVisibility(View.GONE);
			handle = true;
		}
		return handle;
	}
	
	/**
	 * Opens the role dialog for the same states as a click, except state7. It returns false, so
	 * the long press is not consumed.
	 */
	@Override
	public boolean onLongClick(View v) {
		if (v.getId() == PluginResources.ViewIds.sonic_round_inner_bt) {
			switch (currentState) {
			case state0:
			case state5:
			case state9:
			case state12:
			case state13: {
				dialogView.setVisibility(View.VISIBLE);
				break;
			}
			default: {
				break;
			}
			}
		}
		return false;
	}
	
	/**
	 * Creates a looping player at 0.4 volume for the role's sound and hands it to
	 * PlayerPreparedListener. Any failure is printed, and a null player leaves the mediaPlayer
	 * field null.
	 */
	private void startMedia(boolean isSender) {
		try {
			if (isSender) {
				mediaPlayer = MediaPlayer.create(activity, PluginResources.DrawableIds2.tm_sonicsender);
				if (mediaPlayer == null)
					return;
				mediaPlayer.setVolume(0.4f, 0.4f);
			} else {
				mediaPlayer = MediaPlayer.create(activity, PluginResources.DrawableIds2.tm_sonicreceiver);
				if (mediaPlayer == null)
					return;
				mediaPlayer.setVolume(0.4f, 0.4f);
			}

			mediaPlayer.setLooping(true);
			mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
			try {
				mediaPlayer.prepareAsync();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stops and releases the player, then clears the field so later calls do nothing.
	 */
	private void stopMediaPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	private void pauseMedia() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}
	
	/**
	 * On resume the sound restarts only while a session is active (state1, state4 or state2).
	 * Otherwise the player is released.
	 */
	private void resumeMedia() {
		if (mediaPlayer != null && (currentState == state1 || currentState == state4 || currentState == state2)) {
			mediaPlayer.start();
		} else {
			stopMediaPlayer();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		resumeMedia();
	};
	
	@Override
	public void onPause() {
		super.onPause();
		pauseMedia();
	};

	/**
	 * Only the ended state and the idle or reset states rewrite the regulation text. Every other
	 * state leaves the description alone.
	 */
	private void updateHintText() {
		if (currentState == state11) {
			descFirstLine.setVisibility(View.GONE);
			descText.setText(buildRegulationText(currentGroup));
		} else if (currentState == state0 || currentState == state13) {
			descFirstLine.setVisibility(View.VISIBLE);
			descFirstLine.setText(PluginResources.StringIds.tm_sonic_invite);
			descText.setText(buildRegulationText(currentGroup));
		}
	}
	
	/**
	 * Draws the joined-room line with the owner name and animated dots, and optionally a grey
	 * status line. clearStatus true leaves descText untouched. roomOwner must be non-null.
	 */
	void updateJoinStatus(String status, boolean clearStatus) {
		descFirstLine.setVisibility(View.VISIBLE);
		// Names longer than 7 characters are cut in place. For example, "abcdefghij" becomes
		// "abcdefg...", and later calls keep that form because it cuts to the same 7 characters.
		if (roomOwner.length() > 7) {
			roomOwner = roomOwner.substring(0, 7) + "...";
		}
		String joinSuccess = String.format(activity.getString(PluginResources.StringIds.tm_sonic_join_success), roomOwner);
		// Each suffix is six characters, padded with spaces, so the line width does not change
		// between frames.
		switch (dotFrame) {
		case 0: {
			joinSuccess += "      ";
			break;
		}
		case 1: {
			joinSuccess += " .    ";
			break;
		}
		case 2: {
			joinSuccess += " . .  ";
			break;
		}
		default: {
			joinSuccess += " . . .";
			break;
		}
		}
		
		SpannableString joinSuccessSS = new SpannableString(joinSuccess);
		// Fixed offsets 9 and 13 depend on the join-success resource layout. Text from index 9 is
		// grey and large, and the owner name starting at 13 is red.
		joinSuccessSS.setSpan(new ForegroundColorSpan(0xff999999), 9, joinSuccessSS.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		joinSuccessSS.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
				R.dimen.tm_default_text_size_large)), 9, joinSuccessSS.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		joinSuccessSS.setSpan(new ForegroundColorSpan(0xff999999), 9, joinSuccessSS.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		joinSuccessSS.setSpan(new ForegroundColorSpan(0xffe03247), 13, 13 + roomOwner.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		descFirstLine.setText(joinSuccessSS);
		if (!clearStatus) {
			if (status != null) {
				SpannableString statusSS = new SpannableString(status);
				statusSS.setSpan(new ForegroundColorSpan(0xffd3d3d3), 0, statusSS.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				statusSS.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
						R.dimen.tm_default_text_size_middle_small)), 0, statusSS.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				descText.setText(statusSS);
			} else {
				descText.setText("");
			}
		}
	}
	
	/**
	 * Shows the sender's room progress and sets currentState to state4 when members reach the
	 * group limit, otherwise to state1. It also writes the member list, or clears it.
	 */
	private void showRoomStatus(int memberCount, String members) {
		descFirstLine.setVisibility(View.VISIBLE);
		
		if (memberCount >= currentGroup.getGroupLimit()) {
			// 满员了
			currentState = state4;
			String fullString = activity.getString(PluginResources.StringIds.tm_sonic_room_full);
			SpannableString fullSS = new SpannableString(fullString);
			fullSS.setSpan(new ForegroundColorSpan(0xff999999), 8, fullSS.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			fullSS.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
					R.dimen.tm_default_text_size_large)), 8, fullSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			descFirstLine.setText(fullSS);
		} else {
			currentState = state1;
			String creataSuccess = String.format(
					activity.getString(PluginResources.StringIds.tm_sonic_wait_room_full), (currentGroup.getGroupLimit() - memberCount));
			SpannableString numberSS = new SpannableString(creataSuccess);
			numberSS.setSpan(new ForegroundColorSpan(0xff999999), 6, numberSS.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			numberSS.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
					R.dimen.tm_default_text_size_large)), 6, numberSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The character at index 10 of the waiting text is replaced by the member-count
			// bitmap, so the resource must have a placeholder character there.
			numberSS.setSpan(new ImageSpan(activity, buildNumberBitmap(memberCount)), 10, 11,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Colours the remaining count just before the last character. For example, a limit of
			// 3 with 1 member gives "2", spanning from length − 2 to length − 1.
			numberSS.setSpan(new ForegroundColorSpan(0xffe03247), creataSuccess.length() - 1
					- String.valueOf(currentGroup.getGroupLimit() - memberCount).length(), creataSuccess.length() - 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			descFirstLine.setText(numberSS);
		}
		
		// The first character is dropped before display, so text of a single character or less
		// shows nothing.
		if (members != null && members.length() > 1) {
			SpannableString membersSS = new SpannableString(members.substring(1));
			membersSS.setSpan(new ForegroundColorSpan(0xffd3d3d3), 0, membersSS.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			membersSS.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(
					R.dimen.tm_default_text_size_middle_small)), 0, membersSS.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			descText.setText(membersSS);
		} else {
			descText.setText("");
		}
	}
	
	/**
	 * Stops each direction only if it is active and then releases the media player. It checks for
	 * null, so it still works after release has cleared sonicWaveNfc.
	 */
	private void stopWaveData() {
		if (sonicWaveNfc != null && sonicWaveNfc.isReceiverSoincWave()) {
			sonicWaveNfc.stopReceiveData();
		}
		if (sonicWaveNfc != null && sonicWaveNfc.isSendSoincWave()) {
			sonicWaveNfc.stopSendData();
		}
		stopMediaPlayer();
	}
	/**
	 * Callback target passed to sonicWaveNfc. Every failure and timeout only stops the sound, and
	 * only a received payload changes room state.
	 */
	private class SonicHandler implements SonicWaveNFCHandler {
		@Override
		public void onSendDataStarted() {
		}

		@Override
		public void onSendDataFailed(int errorCode) {
			stopMediaPlayer();
		}

		@Override
		public void onSendDataTimeout() {
			stopMediaPlayer();
		}

		@Override
		public void onSendDataInfo(String info) {
		}

		@Override
		public void onReceiveDataStarted() {
		}

		@Override
		public void onReceiveDataFailed(int errorCode) {
			stopMediaPlayer();
		}

		@Override
		public void onReceiveDataTimeout() {
			stopMediaPlayer();
		}

		/**
		 * Accepts only prefixed payloads and parses the rest as hex; for example, "tm01ff" gives
		 * room 255. If parsing fails, roomNum keeps its previous value and the join still runs.
		 * The sound stops for any payload.
		 */
		@Override
		public void onDataReceived(String data) {
			if(data != null && data.startsWith(wavePrefix)) {
				String roomNumStr = data.substring(wavePrefix.length(),data.length());
				try {
					roomNum = Long.parseLong(roomNumStr, 16);
				} catch (NumberFormatException e) {}
				new JoinRoomTask().execute();
			}
			stopMediaPlayer();
		}

		@Override
		public void onReceiveDataInfo(String info) {
		}
	}
}
