/*
 * Carries the material center home data in three lists: banners that reuse AdBean, picture
 * materials with id, thumbnail and content, and video tutorials with id, title and cover. Each
 * getter returns the list as stored, so a section missing from the data reads as null rather than
 * as an empty list.
 */
package com.callalia.yuandiyoupin.core.oldbean.MaterialCenter;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

import java.util.List;

/**
 * 素材中心首页
 */
public class GmodIndexBean {

    private List<AdBean> banner;
    private List<PictureMaterialBean> picture_material;
    private List<VideoTutorialBean> video_tutorial;

    public List<AdBean> getBanner() {
        return banner;
    }

    public List<PictureMaterialBean> getPicture_material() {
        return picture_material;
    }

    public List<VideoTutorialBean> getVideo_tutorial() {
        return video_tutorial;
    }

    public static class PictureMaterialBean {

        private String id;
        private String thumb;
        private String content;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }
    }

    public static class VideoTutorialBean {

        private String id;
        private String title;
        private String cover;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }
    }
}
