/*
 * Runs face detection, and hand detection or segmentation when the loaded sticker needs them, on
 * each input GL texture, then renders stickers and face reshaping into a texture that this class
 * owns. init() must run first, on a thread with a current GL context, because changeMotion() and
 * processFrame() use the detector, filter chain and face transform it creates without checking for
 * null. setOutputSize() fixes the processing size and the detection scale. changeMotion() loads a
 * sticker material. Each processFrame() call reuses the shared aiAttr, aiParam and aiCtrl objects
 * and builds the filter chain anew. Timings kept from the previous frame decide whether the next
 * frame skips detection. destroy() releases everything.
 */
package com.tencent.rtmp.beauty;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.tencent.aekit.api.standard.ai.AEDetector;
import com.tencent.aekit.api.standard.filter.AEFaceTransform;
import com.tencent.aekit.api.standard.filter.AESticker;
import com.tencent.aekit.openrender.AEFilterChain;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.AIParam;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.filter.BeautyFilter;
import com.tencent.ttpic.audio.AudioDataManager;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;
import com.tencent.ttpic.openapi.config.BeautyRealConfig;
import com.tencent.ttpic.openapi.model.VideoMaterial;
import com.tencent.ttpic.openapi.plugin.AICtrl;
import com.tencent.ttpic.openapi.ttpicmodule.AEDependencyManager;
import com.tencent.ttpic.openapi.ttpicmodule.AEMaterialExtender;
import com.tencent.ttpic.openapi.ttpicmodule.PTHandDetector;
import com.tencent.ttpic.openapi.ttpicmodule.PTSegmenter;
import com.tencent.ttpic.openapi.util.VideoFilterUtil;
import com.tencent.ttpic.openapi.util.VideoSDKMaterialParser;

import java.util.List;

public class FaceBeautyFilter implements BeautyFilter {
    private final static String TAG = "GPUPitu";
    public static final int[] leftFaceIndices = new int[]{2, 4, 5, 6, 8};
    public static final int[] rightFaceIndices = new int[]{16, 14, 13, 12, 10};
    /**
     * Stays 0 until setOutputSize() runs; processFrame() and getFacePointsArray() use whatever
     * value is current.
     */
    public int processWidth = 0;
    public int processHeight = 0;
    /**
     * Is -1 until init() generates a texture; processFrame() renders into it and returns it.
     */
    public int textureId = -1;

    public AIAttr aiAttr = new AIAttr();
    public AIParam aiParam = new AIParam();
    public AICtrl aiCtrl = new AICtrl();
    public AEDetector detector;
    public AEFaceTransform faceTransform;
    public AESticker sticker;
    public AEFilterChain filterChain;
    public String materialPath;
    public float[] facePointsBuffer = null;
    /**
     * Detection runs on an image scaled by this factor, and face points come back in that scaled
     * space; setOutputSize() picks 1/2 or 1/6.
     */
    public float detectScale = 1.0f / 6;

    /**
     * Points of the first detected face from the latest processFrame(), or null when no face was
     * found.
     */
    public List<PointF> facePoints = null;
    public PTFaceAttr faceAttr = null;

    public int homeOrientation = 1;

    // 根据 home 方向和镜像状态计算旋转补偿角度
    private int computeRotationOffset(int rotation) {
        // processFrame() subtracts this offset from the detector's rotation. Example:
        // homeOrientation 0, mirrored, rotation 90 gives offset 90, so (90 - 90 + 360) % 360 = 0.
        // Not mirrored with rotation 0 gives offset 90, so the result is 270.
        switch (homeOrientation) {
        case 1:
            if (mirrorTexture) {
                switch (rotation) {
                case 90:
                case 270:
                    return 180;
                default:
                    return 0;
                }
            } else {
                return 0;
            }
        case 2:
            return 270;
        case 3:
            return 180;
        case 0:
            if (mirrorTexture) {
                switch (rotation) {
                case 90:
                case 270:
                    return 90;
                default:
                    return 270;
                }
            } else {
                return 90;
            }
        default:
            return 0;
        }
    }

    /**
     * Per-frame timings in milliseconds, read by the next processFrame() to decide whether to skip
     * detection.
     */
    public long faceDetectTimeMs = 0;
    public long wholeProcessTimeMs = 0;
    public boolean timeLimitExceeded = false;

    @Override
    public boolean init() {
        TXCLog.i(TAG, "Init thread id " + android.os.Process.myTid());
        // Needs a current GL context; the texture id is kept until destroy().
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        textureId = texture[0];

        faceTransform = new AEFaceTransform();
        faceTransform.apply();
        // Setters called before init() only stored their levels, because applyFaceTransformLevel()
        // ignores them while faceTransform is null, so they are pushed here.
        applyFaceTransformLevel(BeautyRealConfig.TYPE.FACE_THIN, faceThinLevel);
        applyFaceTransformLevel(BeautyRealConfig.TYPE.FACE_V, faceVLevel);
        applyFaceTransformLevel(BeautyRealConfig.TYPE.FACE_SHORTEN, faceShortenLevel);
        applyFaceTransformLevel(BeautyRealConfig.TYPE.CHIN, chinLevel);
        applyFaceTransformLevel(BeautyRealConfig.TYPE.NOSE, noseLevel);
        applyFaceTransformLevel(BeautyRealConfig.TYPE.EYE, eyeLevel);

        filterChain = new AEFilterChain();
        filterChain.init();

        detector = new AEDetector();
        detector.init();
        // Returns true once setup has completed.
        return true;
    }

    @Override
    public void changeMotion(String path) {
        // Parsing alone changes no state; the dependency check below can still reject the
        // material.
        VideoMaterial material = VideoSDKMaterialParser.parseVideoMaterial(path, "params",
                AEMaterialExtender.getRenderExtension());

        AEDependencyManager.getInstance().setMaterialDependencies(
                material.getDependencies());

        // If any module the material depends on is not loaded, it returns early, and the previous
        // sticker and materialPath stay in use.
        if (AEDependencyManager.getInstance().getUnloadedDependenciesCount() > 0) {
            TXCLog.e(TAG, "changeMotionTmpl: 未加载模块：" +
                    AEDependencyManager.getInstance().getNotLoadedDependencies().toString());
            return;
        }

        // The old sticker is cleared before it is replaced so its resources are released.
        if (sticker != null) {
            sticker.clear();
            sticker = null;
        }
        // Uses the detector made in init(), so init() must run before this call.
        sticker = new AESticker(material, detector.getFaceDetector().getFaceDetector());
        sticker.apply();
        materialPath = path;
    }

    @Override
    public void destroy() {
        TXCLog.i(TAG, "destroy thread id " + android.os.Process.myTid());
        try {
            // The initial -1 fails this check and so does the 0 written below, so a repeated
            // destroy() does not delete the texture again.
            if (textureId > 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                textureId = 0;
            }
            if (faceTransform != null) {
                faceTransform.clear();
                faceTransform = null;
            }
            if (sticker != null) {
                sticker.clear();
                sticker = null;
            }
            if (filterChain != null) {
                filterChain.destroy();
                filterChain = null;
            }
            if (detector != null) {
                detector.clear();
                detector = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public float[] getFacePointsArray() {
        // Points are in detection-image pixels, so dividing by the scaled size gives fractions of
        // the frame. Example: width 720 at scale 1/6 gives 120, and x = 60 becomes 0.5.
        int width = (int) (processWidth * detectScale);
        int height = (int) (processHeight * detectScale);
        if (facePoints != null) {

            if (facePointsBuffer == null) {
                // 89 points stored as interleaved x,y pairs. The buffer is reused, so each call
                // overwrites the array returned by the previous one.
                facePointsBuffer = new float[178];
            }
            // Reads indices 0 to 88, so facePoints must hold at least 89 points.
            for (int i = 0; i < 89; i++) {
                facePointsBuffer[i * 2] = facePoints.get(i).x / width;
                facePointsBuffer[i * 2 + 1] = facePoints.get(i).y / height;
            }
            return facePointsBuffer;
        }
        return null;
    }

    /**
     * The setters multiply their input by this value, so setFaceThinLevel(3) stores 45.
     */
    public int levelScale = 15;    // 美型度数转换比例

    @Override
    public void setFaceThinLevel(int value) {
        // Stores the scaled level so that init() can reapply it, and passes it on at once if
        // faceTransform exists.
        faceThinLevel = value * levelScale;
        applyFaceTransformLevel(BeautyRealConfig.TYPE.FACE_THIN, faceThinLevel);
    }

    @Override
    public void setFaceVLevel(int value) {
        faceVLevel = value * levelScale;
        applyFaceTransformLevel(BeautyRealConfig.TYPE.FACE_V, faceVLevel);
    }

    @Override
    public void setFaceShortenLevel(int value) {
        faceShortenLevel = value * levelScale;
        applyFaceTransformLevel(BeautyRealConfig.TYPE.FACE_SHORTEN, faceShortenLevel);
    }

    @Override
    public void setChinLevel(int value) {
        chinLevel = value * levelScale;
        applyFaceTransformLevel(BeautyRealConfig.TYPE.CHIN, chinLevel);
    }

    @Override
    public void setNoseLevel(int value) {
        noseLevel = value * levelScale;
        applyFaceTransformLevel(BeautyRealConfig.TYPE.NOSE, noseLevel);
    }

    @Override
    public void setEyeLevel(int value) {
        eyeLevel = value * levelScale;
        applyFaceTransformLevel(BeautyRealConfig.TYPE.EYE, eyeLevel);
    }

    /**
     * Has no effect; processFrame() turns face detection on every frame.
     */
    @Override
    public void setFaceDetectEnabled(boolean enable) {
    }

    @Override
    public void setOutputSize(int width, int height) {
        // Only a change in size resets the scale and the module parameters.
        if (processWidth != width || processHeight != height) {
            processWidth = width;
            processHeight = height;
            // Frames up to 320x480 in either orientation detect at 1/2, so 320x480 becomes
            // 160x240. Larger frames use 1/6, so 720x1280 becomes 120x213.
            if ((processWidth <= 320 && processHeight <= 480)
                    || (processWidth <= 480 && processHeight <= 320)) {
                detectScale = 1.0f / 2;
            } else {
                detectScale = 1.0f / 6;
            }
            TXCLog.e(TAG, "onOutputSizeChanged " + "processWidth = " + processWidth + " processHeight = " + processHeight + " mAIDetectScale = " + detectScale);
            // Parameters for face and hand detection take the new scale; phoneRoll is always 90.
            aiParam.setModuleParam("videoFaceDetect", "phoneRoll", 90f);
            aiParam.setModuleParam("videoFaceDetect", "scale", detectScale);
            aiParam.setModuleParam(PTHandDetector.TAG, "scale", detectScale);
        }
    }

    @Override
    public void setHomeOrientation(int orientation) {
        // Takes effect on the next processFrame() through computeRotationOffset().
        homeOrientation = orientation;
        TXCLog.e(TAG, "updateHomeOrientation mHomeOrientation = " + homeOrientation);
    }

    //================================================================================
    // 形变 API
    //================================================================================

    public int mouthLevel = 0;
    /**
     * Levels are stored already multiplied by levelScale. Mouth, cheek, jaw, eyebrow and lip have
     * no setters here and are only read by processFrame().
     */
    public int faceVLevel = 0;         // V脸
    public int faceThinLevel = 0;      // 瘦脸
    public int faceShortenLevel = 0;   // 短脸
    public int chinLevel = 0;          // 下巴
    public int eyeLevel = 0;           // 大眼度数
    public int noseLevel = 0;          // 瘦鼻度数
    public int cheekLevel = 0;
    public int jawLevel = 0;
    public int eyeBrowLevel = 0;
    public int lipLevel = 0;

    /**
     * The null check lets setters run before init() or after destroy() without failing.
     */
    private void applyFaceTransformLevel(BeautyRealConfig.TYPE facePart, int level) {
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(facePart, level);
        }
    }

    /**
     * Read by computeRotationOffset(), where mirroring changes the offset only for home
     * orientations 1 and 0.
     */
    public boolean mirrorTexture = false;

    @Override
    public void setMirrorTexture(boolean mirror) {
        mirrorTexture = mirror;
        TXCLog.e(TAG, "setMirrorTexture mMirrorTexture = " + mirrorTexture);
    }

    @Override
    public int processFrame(int inputTexture) {
        long startMilliseconds = System.currentTimeMillis();
        // 1. 面部识别/手势识别
        // 转正脸
        int rotation = VideoFilterUtil.get4DirectionAngle(detector.getRotation());
        // 根据HomePortrait调整Rotation角度
        rotation = (rotation - computeRotationOffset(rotation) + 360) % 360;
        // Detection inputs for this frame: the processing size and the corrected rotation.
        aiParam.update(processWidth, processHeight, rotation);

        // 是否开启手势识别 & 是否开启分割
        boolean isHandDetect = false;
        boolean isSegment = false;
        // Hand detection and segmentation run only if a material is loaded and its sticker asks
        // for them.
        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            isHandDetect = sticker.checkStickerType(AESticker.STICKER_TYPE.GESTURE_STICKER);
            isSegment = sticker.checkStickerType(AESticker.STICKER_TYPE.SEGMENT_STICKER);
        }

        aiCtrl.switchModule("videoFaceDetect", true);
        aiCtrl.switchModule(PTHandDetector.TAG, isHandDetect);
        aiCtrl.switchModule(PTSegmenter.TAG, isSegment);

        // If the previous frame's detection took over 30 ms, or the whole frame took over 60 ms,
        // detection is skipped and aiAttr keeps the previous results.
        long faceDetectStartMilliseconds = System.currentTimeMillis();
        // 超过限制时间时，本帧不做人脸识别，使用上一帧人脸结果
        if (!timeLimitExceeded && (faceDetectTimeMs > 30 || wholeProcessTimeMs > 60)) {
            TXCLog.e(TAG, "GPUPitu: time-cost exceed limit, use last face points" + ", faceDetect = " + faceDetectTimeMs + " wholeProcess = " + wholeProcessTimeMs);
            // A skipped frame sets this flag, and the flag forces detection on the next frame, so
            // skips never happen twice in a row.
            timeLimitExceeded = true;
        } else {
            // The detector may return a different texture, and that texture becomes the chain's
            // input.
            inputTexture = detector.detectFrame(inputTexture, aiAttr, aiParam, aiCtrl);
            timeLimitExceeded = false;
        }
        // Also measured on skipped frames, where it is close to zero.
        faceDetectTimeMs = System.currentTimeMillis() - faceDetectStartMilliseconds;

        faceAttr = (PTFaceAttr) aiAttr.getFaceAttr();
        List<List<PointF>> allFacePoints = faceAttr.getAllFacePoints();
        // Only the first face goes to facePoints; the face transform below receives all faces.
        if (allFacePoints.size() > 0) {
            facePoints = allFacePoints.get(0);
        } else {
            facePoints = null;
        }

        // 2. 特效渲染
        filterChain.clearFilterList();

        // The chain order is sticker before-transform filter, then face transform, then sticker
        // after-transform filter.
        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            sticker.setAIAttr(aiAttr);
            sticker.updateVideoSize(processWidth, processHeight, faceAttr.getFaceDetectScale());

            sticker.setFaceAttr(faceAttr);

            PTSegAttr ptSegAttr = (PTSegAttr) aiAttr.getAvailableData(PTSegmenter.TAG);
            sticker.setSegAttr(ptSegAttr);
            AudioDataManager.getInstance().resetPermission();  // 每一帧渲染前重置声音播放权限

            filterChain.add(sticker.getBeforeTransFilter());
        }
        // The face transform is only in the chain while some level is positive or chin is non-zero,
        // so all-zero levels skip it entirely.
        if (mouthLevel > 0 || faceVLevel > 0 || faceThinLevel > 0 || faceShortenLevel > 0 || chinLevel != 0 || eyeLevel > 0 || noseLevel > 0 || cheekLevel > 0 || jawLevel > 0 || eyeBrowLevel > 0 || lipLevel > 0) {
            // Points are in detection scale, so detectScale is passed so the transform can map
            // them back to the processing size.
            faceTransform.setFaceStatus(faceAttr.getAllFacePoints(), faceAttr.getAllFaceAngles(), detectScale, rotation);
            filterChain.add(faceTransform);
        }
        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            filterChain.add(sticker.getAfterTransFilter());
        }
        // Renders the whole chain into textureId at the processing size.
        filterChain.process(inputTexture, textureId, processWidth, processHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0); // 恢复默认帧缓冲
        // Feeds the 60 ms check on the next frame.
        wholeProcessTimeMs = System.currentTimeMillis() - startMilliseconds;
        // The same owned texture is returned every frame, and its contents are overwritten on the
        // next call.
        return textureId;
    }
}
