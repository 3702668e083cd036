/*
 * Player callback that feeds playback events into the Player's streams. Progress milliseconds go
 * to the play-time stream, and the end, start and loading events go to the play-state stream.
 * Network status sends the video size, as a width x height string, to the play-event stream. Every
 * play event is also logged.
 */
package player;

import android.os.Bundle;
import android.util.Log;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velnodor.app.publish.player.Player;

import java.util.Arrays;

public class PlayerListener implements ITXVodPlayListener {
    public final Player player;
    public PlayerListener(Player player){
        this.player=player;
    }
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // 2005：播放进度，2006：播放结束，2004：开始播放，2007：加载中
        if (event==2005){
            // The int progress is widened to a Long for the play-time stream; a missing key gives
            // 0 from Bundle.getInt.
            Player.getPlayTime(player).onNext(Long.valueOf(bundle.getInt("EVT_PLAY_PROGRESS_MS")));
        }else if (event==2006){
            Player.getPlayState(player).onNext(2006);
        }else if (event==2004){
            Player.getPlayState(player).onNext(2004);
        }else if (event==2007){
            Player.getPlayState(player).onNext(2007);
        }
        // Logged for every event, including codes that no branch above handles.
        Log.v("onPlayEvent",Arrays.toString(new int[]{event})+"bundle="+bundle);
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        // 1280 and 720 give "1280x720". A missing key is formatted as the text null, as in
        // "nullxnull".
        String res=String.format("%sx%s",bundle.get("VIDEO_WIDTH"),bundle.get("VIDEO_HEIGHT"));
        Player.getPlayEvent(player).onNext(res);
    }



}
