package com.velnodor.app.publish.local;

import app.publish.ui.AppUtils;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Keep;

import java.io.File;
import java.util.List;

@Keep
public class Dynamic implements Cloneable {
    /**
     * Set from System.nanoTime() by the Context constructor, which also names the working folder
     * after it; setId changes only this number, not directory or any path.
     */
    public long id;
    /**
     * 内容文本
     */
    public String content;

    /**
     * 视频封面在视频中的毫秒时间
     */
    public long coverTimeMills = 1000;
    /**
     * 视频时间戳
     */
    public long timeMils;

    /**
     * 目录
     */
    public String directory;


    /**
     * 录制类型
     */
    public int recordType;

    /**
     * 录制最小时长 单位毫秒
     */
    public long minDuration;

    /**
     * 录制最大时长 单位毫秒
     */
    public long maxDuration = 60000L;

    /**
     * 特写时间段比率
     */
    public float specialRatio = 0.5f;

    public boolean recordProcessed = false;

    /**
     * 录制是否结束
     */
    public boolean recordFinished;

    /**
     * 视频总地址
     */
    public String videoPath;
    /**
     * 封面地址
     */
    public String coverPath;

    /**
     * 分段录制地址
     */
    public String partsDirectory;

    /**
     * 保存好的分段录制地址
     */
    public String savePartsDirectory;


    /**
     * 分段录制路径
     */
    public List<String> partsPath;

    /**
     * 保存好的分段录制路径
     */
    public List<String> saveParsPath;

    /**
     * 剪裁录制地址
     */
    public String cutterPath;

    /**
     * 合并后的视频
     */
    public String joinPath;

    /**
     * 静音视频
     */
    public String mutePath;

    /**
     * 编辑视频
     */
    public String editPath;

    /**
     * Both cutter times are plain values: the setters store any number given, including negatives
     * or a start later than the end.
     */
    public long cutterStartTimeMills;


    public long cutterEndTimeMills;

    public String outKey;


    /**
     * 相机设置参数
     */
    public String cameraSetting;

    public int audioState;

    /**
     * 是否全屏
     */
    public boolean fullScreen;
    /**
     * 布局类型
     */
    public int layoutMode;

    public long gengId;

    public String productImage;

    public int state;

    /**
     * 是否忽略掉关联作品
     */
    public boolean isProductNeglect = false;

    /**
     * 作品id
     */
    public long productId;

    /**
     * 作品标题
     */
    public String productName = "";

    public int productPoint;

    public boolean productImmutable;


    /**
     * 话题id
     */
    public long topicId;

    /**
     * 话题名称
     */
    public String topicName = "";

    /**
     * 来源录制地址
     */
    public String sourcePath;

    /**
     * 源视频地址
     */
    public String sourceUrl;

    /**
     * 滤镜地址
     */
    public String filterPath;

    public int filterIndex;

    /**
     * Starts at 0 in both constructors and is stored as given by setCurrentRouterKey; nothing in
     * this class links it to routerHistory.
     */
    public int currentRouterKey = 0;

    /**
     * 记录路由交互记录
     */
    public SparseArray<Integer> routerHistory;

    /**
     * 窗口
     */
    public int windowX;
    public int windowY;

    /**
     * Leaves every path, directory and routerHistory null and keeps only the field defaults, such
     * as a 1000 ms cover time, a 60000 ms maximum duration and empty product and topic names.
     */
    public Dynamic() {}

    public int getAudioState() {
        return audioState;
    }

    public String getCameraSetting() {
        return cameraSetting;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCoverTimeMills() {
        return coverTimeMills;
    }

    /**
     * Built from directory on each call, so it follows setDirectory, unlike the paths fixed in the
     * Context constructor; directory "/d" gives "/d/coverTmp.jpg", and a null directory gives the
     * text "null/coverTmp.jpg".
     */
    public String getCoverTmpPath() {
        return directory + File.separator + "coverTmp.jpg";
    }

    public int getCurrentRouterKey() {
        return currentRouterKey;
    }

    public long getCutterEndTimeMills() {
        return cutterEndTimeMills;
    }

    public String getCutterPath() {
        return cutterPath;
    }

    public long getCutterStartTimeMills() {
        return cutterStartTimeMills;
    }

    public String getDirectory() {
        return directory;
    }

    public String getEditPath() {
        return editPath;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public String getFilterPath() {
        return filterPath;
    }

    public long getGengId() {
        return gengId;
    }

    public long getId() {
        return id;
    }

    public String getJoinPath() {
        return joinPath;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    /**
     * Default 60000 ms, that is 60 seconds; minDuration defaults to 0, and neither setter checks
     * one against the other.
     */
    public long getMaxDuration() {
        return maxDuration;
    }

    public long getMinDuration() {
        return minDuration;
    }

    public String getMutePath() {
        return mutePath;
    }

    public String getOutKey() {
        return outKey;
    }

    /**
     * Same rule as getCoverTmpPath: directory "/d" gives "/d/out.mp4", recomputed on each call.
     */
    public String getOutPath() {
        return directory + File.separator + "out.mp4";
    }

    public String getPartsDirectory() {
        return partsDirectory;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getPartsPath() {
        return partsPath;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    /**
     * Not null for a fresh object since the field starts as "", as topicName does, unless null is
     * set later.
     */
    public String getProductName() {
        return productName;
    }

    public int getProductPoint() {
        return productPoint;
    }

    public int getRecordType() {
        return recordType;
    }

    public SparseArray<Integer> getRouterHistory() {
        return routerHistory;
    }

    public List<String> getSaveParsPath() {
        return saveParsPath;
    }

    public String getSavePartsDirectory() {
        return savePartsDirectory;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * Defaults to 0.5 and is stored as given, with no clamp to the range 0 to 1.
     */
    public float getSpecialRatio() {
        return specialRatio;
    }

    public int getState() {
        return state;
    }

    public long getTimeMils() {
        return timeMils;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getWindowX() {
        return windowX;
    }

    public int getWindowY() {
        return windowY;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isProductImmutable() {
        return productImmutable;
    }

    public boolean isProductNeglect() {
        return isProductNeglect;
    }

    public boolean isRecordFinished() {
        return recordFinished;
    }

    public boolean isRecordProcessed() {
        return recordProcessed;
    }

    public void setAudioState(int audioState) {
        this.audioState = audioState;
    }

    public void setCameraSetting(String cameraSetting) {
        this.cameraSetting = cameraSetting;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCoverTimeMills(long coverTimeMills) {
        this.coverTimeMills = coverTimeMills;
    }

    public void setCurrentRouterKey(int currentRouterKey) {
        this.currentRouterKey = currentRouterKey;
    }

    public void setCutterEndTimeMills(long cutterEndTimeMills) {
        this.cutterEndTimeMills = cutterEndTimeMills;
    }

    public void setCutterPath(String cutterPath) {
        this.cutterPath = cutterPath;
    }

    public void setCutterStartTimeMills(long cutterStartTimeMills) {
        this.cutterStartTimeMills = cutterStartTimeMills;
    }

    /**
     * Changes only this field; videoPath, coverPath and the other paths set by the Context
     * constructor still point into the old folder.
     */
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public void setFilterPath(String filterPath) {
        this.filterPath = filterPath;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setGengId(long gengId) {
        this.gengId = gengId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJoinPath(String joinPath) {
        this.joinPath = joinPath;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * Maps a layout type to a mode: 2 gives 4, 1 gives 2, and any other value, such as 0, 3 or -1,
     * gives 0. The result overwrites layoutMode just as setLayoutMode would.
     */
    public void setLayoutModeByLayoutType(int type) {
        switch (type) {
            case 2: {
                layoutMode = 4;
                break;
            }
            case 1: {
                layoutMode = 2;
                break;
            }
            default: {
                layoutMode = 0;
            }
        }
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    public void setMutePath(String mutePath) {
        this.mutePath = mutePath;
    }

    public void setOutKey(String outKey) {
        this.outKey = outKey;
    }

    public void setPartsDirectory(String partsDirectory) {
        this.partsDirectory = partsDirectory;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes to that list show here;
     * setSaveParsPath does the same.
     */
    public void setPartsPath(List<String> partsPath) {
        this.partsPath = partsPath;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductImmutable(boolean productImmutable) {
        this.productImmutable = productImmutable;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNeglect(boolean productNeglect) {
        isProductNeglect = productNeglect;
    }

    public void setProductPoint(int productPoint) {
        this.productPoint = productPoint;
    }

    public void setRecordFinished(boolean recordFinished) {
        this.recordFinished = recordFinished;
    }

    public void setRecordProcessed(boolean recordProcessed) {
        this.recordProcessed = recordProcessed;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    /**
     * Replaces the empty SparseArray made by the Context constructor; passing null gives the same
     * state as the no-arg constructor.
     */
    public void setRouterHistory(SparseArray<Integer> routerHistory) {
        this.routerHistory = routerHistory;
    }

    public void setSaveParsPath(List<String> saveParsPath) {
        this.saveParsPath = saveParsPath;
    }

    public void setSavePartsDirectory(String savePartsDirectory) {
        this.savePartsDirectory = savePartsDirectory;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setSpecialRatio(float specialRatio) {
        this.specialRatio = specialRatio;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeMils(long timeMils) {
        this.timeMils = timeMils;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setWindowX(int windowX) {
        this.windowX = windowX;
    }

    public void setWindowY(int windowY) {
        this.windowY = windowY;
    }

    /**
     * 创建动态，文件夹以唯一id命名
     */
    public Dynamic(Context context) {
        // nanoTime supplies the id that names the folder, while timeMils keeps the wall-clock
        // time; the two numbers are unrelated.
        id = System.nanoTime();
        timeMils = System.currentTimeMillis();
        // AppUtils picks the folder from the context and id; each name below is a fixed file or
        // subfolder in it, e.g. folder "/d" gives videoPath "/d/raw.mp4" and partsDirectory
        // "/d/parts".
        directory = AppUtils.getDynamicsDir(context, id);
        videoPath = directory + File.separator + "raw.mp4";
        coverPath = directory + File.separator + "cover.jpg";
        sourcePath = directory + File.separator + "source.mp4";
        joinPath = directory + File.separator + "joiner.mp4";
        partsDirectory = directory + File.separator + "parts";
        savePartsDirectory = directory + File.separator + "temp_parts";
        mutePath = directory + File.separator + "mute.mp4";
        editPath = directory + File.separator + "edit.mp4";
        filterPath = directory + File.separator + "filter.mp4";
        cutterPath = directory + File.separator + "cutter.mp4";
        // Only this constructor creates the history, so a Dynamic made with new Dynamic() has a
        // null routerHistory until setRouterHistory is called.
        routerHistory = new SparseArray<>();
    }

}
