package com.tencent.rtmp.thumbnail;

/**
 * 缩略图信息类
 *
 */
public class ThumbnailInfo {

    public float startTime;         ///< 缩略图起始时间
    public float endTime;           ///< 缩略图结束时间
    public String imageUrl;         ///< 缩略图雪碧图下载路径
    public int spriteWidth;         ///< 雪碧图的宽
    public int spriteHeight;        ///< 雪碧图的高
    public String vttUrl;           ///< vtt文件下载路径
    /**
     * Together with spriteY, this gives the thumbnail's position inside the sprite image at
     * imageUrl.
     */
    public int spriteX;             ///< 缩略图在雪碧图中的X坐标
    public int spriteY;             ///< 缩略图在雪碧图中的Y坐标
}
