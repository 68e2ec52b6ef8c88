/*
 * Holds a response envelope made of an error number, an error message and a nested data record,
 * plus that record's many settings, each reached through its own getter and setter. Values only go
 * in through setters and come out through getters; no method computes, checks or converts
 * anything, so a later read returns exactly what was stored. The outer object owns a DataBean,
 * which in turn holds at most one AdDataBean (wrapping one CSJBean) and one UpgrandeDataBean.
 * Every getter hands back the stored reference itself, so changes made through a returned nested
 * object show up in its parent. Any field never set keeps the Java default: 0 for numbers, null
 * for strings and nested objects.
 */
package org.cocos2dx.javascript.bean;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with errno 0 and
 * both errmsg and data null until setters run.
 */
public class UpgradeBean {

    /**
     * Null until setData is called; reading getData().getStatus() on a fresh instance throws a
     * NullPointerException, so callers must check the first step for null.
     */
    private DataBean data;
    /**
     * Stored and returned as the same String reference; null when never set, and an empty string
     * is kept as is.
     */
    private String errmsg;
    /**
     * A plain int with no range check, so negative values are stored as given; a fresh object
     * reports 0, which cannot be told apart from an explicit 0.
     */
    private int errno;

    /**
     * Returns the stored DataBean itself rather than a copy, so setters called on the result
     * change the state this envelope holds.
     */
    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    /**
     * Replaces the reference and leaves the previous DataBean untouched; null is accepted and
     * makes later getData calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Static nested class, so it can be created without an outer UpgradeBean, as in new
     * UpgradeBean.DataBean(), and attached later with setData. Its field declarations are spread
     * through the body, some after the methods that use them, which Java allows because instance
     * fields are visible across the whole class.
     */
    public static class DataBean {

        /**
         * Every int field in this class starts at 0 and every String or nested field at null;
         * since no setter validates input, a stored 0 may mean either unset or deliberately zero.
         */
        private int status;
        /**
         * Declared long, unlike the int fields, so it can hold values past the int limit of
         * 2147483647, such as a 13-digit number; getServerTime and setServerTime keep the long
         * type end to end.
         */
        private long serverTime;
        /**
         * One of the two nested records; it stays null unless setUpgrande_data stores one.
         */
        private UpgrandeDataBean upgrande_data;
        private String updateUrl;
        private int updateVersionCode;
        private String updateTitle;
        private String updateMessage;
        private int updateMust;
        private String updateBtnText;
        private int withMoney;
        private int klnEcpm;
        private int klnRvMaxNum;
        private String klnRvPlacementID;
        private String klnAppId;
        private int hongbaoAdInterval;
        private int h5ShowLevel;
        private int btnSuperLevel;
        private int vp;
        private int maxPassLevelCoinNum;
        private int minPassLevelCoinNum;
        private int maxRandomCoin;
        private int defaultAdLevel;
        private int stopLoadRvAd;
        private String rvAdCodeId;
        private String wdVersion;
        private String wdData;
        private String wdCashVersion;
        private String wdCashData;
        private String wdCoinVersion;
        private String wdCoinData;
        private int AccountCancellation;
        private String easyLevel;
        private String multipleCoe;
        private int addCoinBankNumMax;
        private int minEcpmCoinNum;
        private int fastNum;
        private String mysteriousGift;
        private int cms;
        private int cwn;
        private int moneyOnStatus;
        private int moneyOnAdInterval;
        private int withdrawStatus;
        private String shareTitleYy;
        private String shareDescYy;
        private String shareUrlYy;
        private String shareUrl;
        private int adProfit;
        /**
         * The second nested record; it stays null unless setAd_data stores one.
         */
        private AdDataBean ad_data;
        private String inviteCodeText;
        private int unreasonableRemoteLevel;
        private int unreasonableRemoteStartLevel;
        /**
         * String field kept beside the int unreasonableRemoteStartLevel; the two are stored
         * independently, and nothing keeps them in agreement.
         */
        private String unreasonableRemoteStartLevelStr;
        private String inviteData;
        private int newPeopleReward;
        private int ecpmNumDefault;
        private int showLogout;

        public int getAccountCancellation() {
            return AccountCancellation;
        }

        /**
         * Assigns without this. because the parameter differs from the field only in the case of
         * its first letter, so the bare name AccountCancellation already means the field; renaming
         * the parameter to match the field exactly would make this line assign the parameter to
         * itself.
         */
        public void setAccountCancellation(int accountCancellation) {
            AccountCancellation = accountCancellation;
        }

        public String getEasyLevel() {
            return easyLevel;
        }

        public void setEasyLevel(String easyLevel) {
            this.easyLevel = easyLevel;
        }

        public String getMultipleCoe() {
            return multipleCoe;
        }

        public void setMultipleCoe(String multipleCoe) {
            this.multipleCoe = multipleCoe;
        }

        public String getSelectShow() {
            return selectShow;
        }

        public void setSelectShow(String selectShow) {
            this.selectShow = selectShow;
        }

        public String getSelectShowLevels() {
            return selectShowLevels;
        }

        public void setSelectShowLevels(String selectShowLevels) {
            this.selectShowLevels = selectShowLevels;
        }

        /**
         * selectShow and selectShowLevels have package-private access, not private, so classes in
         * org.cocos2dx.javascript.bean can read or write them directly and bypass these accessors.
         */
        String selectShow;
        String selectShowLevels;
        public String getWdCoinVersion() {
            return wdCoinVersion;
        }

        public void setWdCoinVersion(String wdCoinVersion) {
            this.wdCoinVersion = wdCoinVersion;
        }

        public String getWdCoinData() {
            return wdCoinData;
        }

        public void setWdCoinData(String wdCoinData) {
            this.wdCoinData = wdCoinData;
        }

        public String getWdCashVersion() {
            return wdCashVersion;
        }

        public void setWdCashVersion(String wdCashVersion) {
            this.wdCashVersion = wdCashVersion;
        }

        public String getWdCashData() {
            return wdCashData;
        }

        public void setWdCashData(String wdCashData) {
            this.wdCashData = wdCashData;
        }

        public String getWdVersion() {
            return wdVersion;
        }

        public void setWdVersion(String wdVersion) {
            this.wdVersion = wdVersion;
        }

        public String getWdData() {
            return wdData;
        }

        public void setWdData(String wdData) {
            this.wdData = wdData;
        }

        public String getRvAdCodeId() {
            return rvAdCodeId;
        }

        public void setRvAdCodeId(String rvAdCodeId) {
            this.rvAdCodeId = rvAdCodeId;
        }

        public int getStopLoadRvAd() {
            return stopLoadRvAd;
        }

        public void setStopLoadRvAd(int stopLoadRvAd) {
            this.stopLoadRvAd = stopLoadRvAd;
        }

        public int getDefaultAdLevel() {
            return defaultAdLevel;
        }

        public void setDefaultAdLevel(int defaultAdLevel) {
            this.defaultAdLevel = defaultAdLevel;
        }

        public int getMaxRandomCoin() {
            return maxRandomCoin;
        }

        public void setMaxRandomCoin(int maxRandomCoin) {
            this.maxRandomCoin = maxRandomCoin;
        }

        public int getMinPassLevelCoinNum() {
            return minPassLevelCoinNum;
        }

        public void setMinPassLevelCoinNum(int minPassLevelCoinNum) {
            this.minPassLevelCoinNum = minPassLevelCoinNum;
        }

        public int getMaxPassLevelCoinNum() {
            return maxPassLevelCoinNum;
        }

        public void setMaxPassLevelCoinNum(int maxPassLevelCoinNum) {
            this.maxPassLevelCoinNum = maxPassLevelCoinNum;
        }

        public int getVp() {
            return vp;
        }

        public void setVp(int vp) {
            this.vp = vp;
        }

        public int getBtnSuperLevel() {
            return btnSuperLevel;
        }

        public void setBtnSuperLevel(int btnSuperLevel) {
            this.btnSuperLevel = btnSuperLevel;
        }

        public int getH5ShowLevel() {
            return h5ShowLevel;
        }

        public void setH5ShowLevel(int h5ShowLevel) {
            this.h5ShowLevel = h5ShowLevel;
        }

        public int getHongbaoAdInterval() {
            return hongbaoAdInterval;
        }

        public void setHongbaoAdInterval(int hongbaoAdInterval) {
            this.hongbaoAdInterval = hongbaoAdInterval;
        }

        public String getKlnRvPlacementID() {
            return klnRvPlacementID;
        }

        public void setKlnRvPlacementID(String klnRvPlacementID) {
            this.klnRvPlacementID = klnRvPlacementID;
        }

        public String getKlnAppId() {
            return klnAppId;
        }

        public void setKlnAppId(String klnAppId) {
            this.klnAppId = klnAppId;
        }

        public int getKlnRvMaxNum() {
            return klnRvMaxNum;
        }

        public void setKlnRvMaxNum(int klnRvMaxNum) {
            this.klnRvMaxNum = klnRvMaxNum;
        }

        public int getKlnEcpm() {
            return klnEcpm;
        }

        public void setKlnEcpm(int klnEcpm) {
            this.klnEcpm = klnEcpm;
        }

        /**
         * Reads rvAdReloadNumOnError, which is declared further down; its setter is the method
         * named setAdReloadNumOnError, so a search by this getter's exact name will not find it.
         */
        public int getRvAdReloadNumOnError() {
            return rvAdReloadNumOnError;
        }

        public int getWithMoney() {
            return withMoney;
        }

        public void setWithMoney(int withMoney) {
            this.withMoney = withMoney;
        }

        public void setAdReloadNumOnError(int rvAdReloadNumOnError) {
            this.rvAdReloadNumOnError = rvAdReloadNumOnError;
        }

        /**
         * Like the other int settings, it holds 0 until setAdReloadNumOnError stores a value.
         */
        private int rvAdReloadNumOnError;

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        public String getUpdateBtnText() {
            return updateBtnText;
        }

        public void setUpdateBtnText(String updateBtnText) {
            this.updateBtnText = updateBtnText;
        }

        public String getUpdateTitle() {
            return updateTitle;
        }

        public void setUpdateTitle(String updateTitle) {
            this.updateTitle = updateTitle;
        }

        public String getUpdateMessage() {
            return updateMessage;
        }

        public void setUpdateMessage(String updateMessage) {
            this.updateMessage = updateMessage;
        }

        public int getUpdateMust() {
            return updateMust;
        }

        public void setUpdateMust(int updateMust) {
            this.updateMust = updateMust;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public int getUpdateVersionCode() {
            return updateVersionCode;
        }

        public void setUpdateVersionCode(int updateVersionCode) {
            this.updateVersionCode = updateVersionCode;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the stored UpgrandeDataBean or null; a chained read such as
         * getUpgrande_data().getTitle() needs a null check on the first step.
         */
        public UpgrandeDataBean getUpgrande_data() {
            return upgrande_data;
        }

        public void setUpgrande_data(UpgrandeDataBean upgrande_data) {
            this.upgrande_data = upgrande_data;
        }

        /**
         * Stored as given with no check; getStatus on a fresh object returns 0.
         */
        public void setStatus(int status) {
            this.status = status;
        }



        public String getInviteData() {
            return inviteData;
        }

        public void setInviteData(String inviteData) {
            this.inviteData = inviteData;
        }

        /**
         * Wrapper holding a single CSJBean; reaching one of its values takes three hops from
         * DataBean, getAd_data().getCSJ().getAppid(), and any hop can return null.
         */
        public static class AdDataBean {

            /**
             * The field and its accessors keep the upper-case name CSJ as written, so getCSJ and
             * setCSJ are the matching pair.
             */
            private CSJBean CSJ;


            public CSJBean getCSJ() {
                return CSJ;
            }

            public void setCSJ(CSJBean CSJ) {
                this.CSJ = CSJ;
            }

            /**
             * Three String values with no parsing or checks; empty strings and null are stored
             * unchanged and returned as the same references.
             */
            public static class CSJBean {

                private String appid;
                private String interid;
                private String v;

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public String getInterid() {
                    return interid;
                }

                public void setInterid(String interid) {
                    this.interid = interid;
                }

                public String getV() {
                    return v;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }
        }

        /**
         * Five String values, each with a getter and setter whose names keep the field's
         * underscores and spelling, for example getBtn_tex_cancel for btn_tex_cancel.
         */
        public static class UpgrandeDataBean {

            private String title;
            private String content;
            private String btn_text_ok;
            private String btn_tex_cancel;
            private String upgrade_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getBtn_text_ok() {
                return btn_text_ok;
            }

            public void setBtn_text_ok(String btn_text_ok) {
                this.btn_text_ok = btn_text_ok;
            }

            public String getBtn_tex_cancel() {
                return btn_tex_cancel;
            }

            public void setBtn_tex_cancel(String btn_tex_cancel) {
                this.btn_tex_cancel = btn_tex_cancel;
            }

            public String getUpgrade_url() {
                return upgrade_url;
            }

            public void setUpgrade_url(String upgrade_url) {
                this.upgrade_url = upgrade_url;
            }
        }

        /**
         * The int settings from here down follow the same pattern: the setter overwrites with no
         * bounds check, so a negative value passed in comes back unchanged from the getter.
         */
        public int getAddCoinBankNumMax() {
            return addCoinBankNumMax;
        }

        public void setAddCoinBankNumMax(int addCoinBankNumMax) {
            this.addCoinBankNumMax = addCoinBankNumMax;
        }

        public int getMinEcpmCoinNum() {
            return minEcpmCoinNum;
        }

        public void setMinEcpmCoinNum(int minEcpmCoinNum) {
            this.minEcpmCoinNum = minEcpmCoinNum;
        }

        public int getFastNum() {
            return fastNum;
        }

        public void setFastNum(int fastNum) {
            this.fastNum = fastNum;
        }

        public String getMysteriousGift() {
            return mysteriousGift;
        }

        public void setMysteriousGift(String mysteriousGift) {
            this.mysteriousGift = mysteriousGift;
        }

        public int getCms() {
            return cms;
        }

        public void setCms(int cms) {
            this.cms = cms;
        }

        public int getCwn() {
            return cwn;
        }

        public void setCwn(int cwn) {
            this.cwn = cwn;
        }

        public int getMoneyOnStatus() {
            return moneyOnStatus;
        }

        public void setMoneyOnStatus(int moneyOnStatus) {
            this.moneyOnStatus = moneyOnStatus;
        }

        public int getMoneyOnAdInterval() {
            return moneyOnAdInterval;
        }

        public void setMoneyOnAdInterval(int moneyOnAdInterval) {
            this.moneyOnAdInterval = moneyOnAdInterval;
        }

        public int getWithdrawStatus() {
            return withdrawStatus;
        }

        /**
         * Stores withdrawStatus, the field that getWithdrawStatus returns; the setter is spelled
         * setwithdrawStatus with a lower-case w, and callers must match that spelling exactly.
         */
        public void setwithdrawStatus(int withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }


        public String getShareTitleYy() {
            return shareTitleYy;
        }

        public void setShareTitleYy(String shareTitleYy) {
            this.shareTitleYy = shareTitleYy;
        }

        public String getShareDescYy() {
            return shareDescYy;
        }

        public void setShareDescYy(String shareDescYy) {
            this.shareDescYy = shareDescYy;
        }

        public String getShareUrlYy() {
            return shareUrlYy;
        }

        public void setShareUrlYy(String shareUrlYy) {
            this.shareUrlYy = shareUrlYy;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getAdProfit() {
            return adProfit;
        }

        public void setAdProfit(int adProfit) {
            this.adProfit = adProfit;
        }

        /**
         * Returns the shared AdDataBean reference, so calling setCSJ on the result replaces the
         * CSJBean held inside this DataBean.
         */
        public AdDataBean getAd_data() {
            return ad_data;
        }

        public void setAd_data(AdDataBean ad_data) {
            this.ad_data = ad_data;
        }

        public String getInviteCodeText() {
            return inviteCodeText;
        }

        public void setInviteCodeText(String inviteCodeText) {
            this.inviteCodeText = inviteCodeText;
        }

        public int getUnreasonableRemoteLevel() {
            return unreasonableRemoteLevel;
        }

        public void setUnreasonableRemoteLevel(int unreasonableRemoteLevel) {
            this.unreasonableRemoteLevel = unreasonableRemoteLevel;
        }

        public int getUnreasonableRemoteStartLevel() {
            return unreasonableRemoteStartLevel;
        }

        public void setUnreasonableRemoteStartLevel(int unreasonableRemoteStartLevel) {
            this.unreasonableRemoteStartLevel = unreasonableRemoteStartLevel;
        }

        public String getUnreasonableRemoteStartLevelStr() {
            return unreasonableRemoteStartLevelStr;
        }

        public void setUnreasonableRemoteStartLevelStr(String unreasonableRemoteStartLevelStr) {
            this.unreasonableRemoteStartLevelStr = unreasonableRemoteStartLevelStr;
        }

        public int getNewPeopleReward() {
            return newPeopleReward;
        }

        public void setNewPeopleReward(int newPeopleReward) {
            this.newPeopleReward = newPeopleReward;
        }

        public int getEcpmNumDefault() {
            return ecpmNumDefault;
        }

        public void setEcpmNumDefault(int ecpmNumDefault) {
            this.ecpmNumDefault = ecpmNumDefault;
        }

        public int getShowLogout() {
            return showLogout;
        }

        public void setShowLogout(int showLogout) {
            this.showLogout = showLogout;
        }

        /**
         * Package-private like selectShow and declared near the end of the class; it starts null
         * until setSelectBuyNum runs or a class in the same package assigns it directly.
         */
        String selectBuyNum;

        public String getSelectBuyNum() {
            return selectBuyNum;
        }

        public void setSelectBuyNum(String selectBuyNum) {
            this.selectBuyNum = selectBuyNum;
        }
    }
}
