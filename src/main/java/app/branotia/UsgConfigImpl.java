/*
 * Applies a freshly fetched GlobalConfig and exposes its values to the rest of the app as reactive
 * streams. dealWithUsgConfig first sends the config's dynamic AI model entries to
 * DynamicModelDownloader. Then, on a worker scheduler, it stores the config in USGConfigCache,
 * overwrites static device lists, persists camera and microphone states and loads error messages.
 * Most getters subscribe to USGConfigCache.observe(), use defaultConfig() when the emitted config
 * is null, and emit one field, usually after DomainUtil.replaceDomain. Virtual background model
 * entries wait in pendingResources until resumeDownloadNorneRio sets supportMnn, so that method
 * and preDealWithDynamicResources share state and their call order matters.
 */
package app.branotia;

import app.init.SdkInitializer;
import config.cache.PrivateConfigCache;
import config.cache.USGConfigCache;

import android.app.Application;
import android.content.Context;

import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conf.util.CpuLevelUtil;
import app.conf.util.DynamicModelUtils;
import app.conf.util.ErrorMsgHelper;
import app.conference.util.AppUtils;
import app.config4.AddressConfig;
import app.config4.GlobalConfig;
import app.config5.ConfigKey;
import app.init2.TupConfig;
import app.config5.ExtraConfigKey;
import app.config5.SiteType;
import app.dao.holder.Injection;
import app.database.PublicDb;
import app.log3.CrashReporter;
import app.network.NetworkType;
import app.network.NetworkUtils;
import app.util3.GsonUtil;
import app.util3.LanguageUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import ai.model.AiModelResource;
import ai.model.AppCpuLevel;
import apihook.ApiFactory;
import dynamicmodel.DownloadRequest;
import dynamicmodel.DynamicModelDownloader;
import activation.ActivationType;
import session.KirinDeviceConfig;
import upgrade.config.ModuleConfig;
import upgrade.config.UpgradeConfig;

import com.huawei.hwmbiz.setting.api.UsgConfigApi;
import com.huawei.hwmbiz.util.DomainUtil;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.model.result.AICapability;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class UsgConfigImpl implements UsgConfigApi {
    /**
     * Log tag passed to every CrashReporter call in this class.
     */
    public static final String TAG = UsgConfigImpl.class.getSimpleName();

    /**
     * Static, so each constructor call overwrites it for all instances. Every cache lookup,
     * PublicDb access and preference read in this class goes through whichever Application was
     * stored last.
     */
    public static Application application;

    /**
     * Virtual background MMR module entries held back until MNN support is reported through
     * resumeDownloadNorneRio.
     */
    public List<ModuleConfig> pendingResources = new ArrayList<>();

    /**
     * False until resumeDownloadNorneRio reports support. While false, virtual background
     * MMR entries are diverted to pendingResources.
     */
    public boolean supportMnn;

    /**
     * Only records the Application in the static field. No config is read and no subscription
     * starts until a method is called.
     */
    public UsgConfigImpl(Application application) {
        this.application = application;
    }

    /**
     * Obtains the instance through ApiFactory.getUnClearableApi, keyed by this class and the given
     * Application, instead of calling the constructor directly.
     */
    public static UsgConfigApi getInstance(Application app) {
        return ApiFactory.getInstance().getUnClearableApi(UsgConfigImpl.class, app, false);
    }

    /**
     * Entry point for a newly fetched config. Dynamic resources are handled synchronously on the
     * subscribing thread, so pendingResources is filled before item processing starts on the
     * sub-thread scheduler. The inner result is relayed: one true then completion on success, or
     * an error that is also reported as a warning.
     */
    @Override
    public Observable<Boolean> dealWithUsgConfig(GlobalConfig d_) {
        // With a null config, preDealWithDynamicResources only logs and returns.
        // dealWithConfigItem then emits IllegalArgumentException, which reaches c_.onError here
        // and is reported as a warning.
        return Observable.create(c_ -> {
            //预处理
            preDealWithDynamicResources(d_);//处理扩展模块数据
            //处理获取的配置项
            createConfigItemObservable(d_).subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(
                    aBoolean -> {

                        c_.onNext(aBoolean);
                    }, throwable -> {
                        // Any exception thrown by a step of dealWithConfigItem, not only the null
                        // check, ends up here, because Observable.create routes a throwing
                        // subscribe lambda to onError.
                        c_.onError(throwable);
                        CrashReporter.reportWarning(TAG, "dealWithUsgConfig , error=" + throwable.toString());
                    }, c_::onComplete);
        });
    }

    // 处理获取到 的动态模型数据
    public final void preDealWithDynamicResources(GlobalConfig d_) {
        // Splits the config's dynamic resources by MNN support before the download pass. If any
        // level of the config is missing, nothing is queued and pendingResources keeps its earlier
        // contents, because this return comes before the clear below.
        if (d_ == null || d_.getDynamicResConfig() == null || d_.getDynamicResConfig().getResources() == null) {
            CrashReporter.reportInfo(TAG, "read config failed, dynamic config is null:" + d_);
            return;
        }
        CrashReporter.reportInfo(TAG, " preDealWithDynamicModelInfo  isSupportMNN:" + supportMnn);
        List<ModuleConfig> d_xResources = d_.getDynamicResConfig().getResources();
        // 在mnn库下载完成前，虚拟背景不下载
        if (supportMnn) {
            // On this branch the MMR entry stays in the list and goes to dealWithDynamicModelInfo
            // with the others, after updateNorneRioModelPath has run.
            DynamicModelDownloader.getInstance().updateNorneRioModelPath();
            dealWithDynamicModelInfo(d_xResources);
        } else {
            // Cleared first so entries parked from an earlier config do not pile up. Only the MMR
            // entries of this config are kept for resumeDownloadNorneRio.
            pendingResources.clear();
            // When MNN is not supported, virtual background MMR entries are moved out of the
            // config's own resource list into pendingResources. The download pass below therefore
            // never sees them, and resumeDownloadNorneRio hands them on once MNN support
            // is reported.
            for (Iterator<ModuleConfig> iterator = d_xResources.iterator(); iterator.hasNext(); ) {
                ModuleConfig d_xResource = iterator.next();
                // equals is called on the enum's name, so an entry whose module is null stays in
                // the list instead of throwing.
                if (AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR.getName().equals(d_xResource.getModule())) {
                    pendingResources.add(d_xResource);
                    iterator.remove();
                }
            }
            // The remaining non-MMR entries are processed now, even though MNN support has not
            // been reported yet.
            dealWithDynamicModelInfo(d_xResources);
        }
    }

    // 处理获取到 的动态模型数据
    public void dealWithDynamicModelInfo(List<ModuleConfig> d_xResources) {
        // Turns config entries into DownloadRequest objects queued on DynamicModelDownloader, then
        // reorders and resumes the queue. It receives the fetched list from
        // preDealWithDynamicResources and the parked list from resumeDownloadNorneRio. Null or
        // empty input returns before the downloader is touched, so reorderQueue and resume do not
        // run.
        if (d_xResources == null || d_xResources.isEmpty()) {
            CrashReporter.reportWarning(TAG, "dealWithDynamicModelInfo resource list is empty");
            return;
        }

        // This global SDK switch is read on every call. When it is off, no model is queued from
        // any config list, whatever the list holds.
        boolean isResourceDynamicDownload = SdkInitializer.getConfig().isResourceDynamicDownload();
        if (!isResourceDynamicDownload) {
            CrashReporter.reportInfo(TAG, "isResourceDynamicDownload = false, so return. ");
            return;
        }

        // The loop walks the AiModelResource constants, not the config list. Resource entries whose
        // module matches no constant are ignored, and requests are added in enum order before
        // reorderQueue runs.
        for (AiModelResource moduleType : AiModelResource.values()) {
            // Device capability is checked before the config entry is looked up, so a module the
            // device cannot run is skipped even when the config lists it.
            if (!isModuleSupported(moduleType)) {
                CrashReporter.reportInfo(TAG, "Continue because current device doesn't support " + moduleType.getName());
                continue;
            }
            // The request is built before the entry is known to exist. If the lookup finds
            // nothing, the request is simply dropped.
            DownloadRequest downloadRequest = new DownloadRequest();
            downloadRequest.setModuleType(moduleType.getName());
            ModuleConfig moduleInfo = DynamicModelUtils.findModuleConfig(moduleType.getName(), d_xResources);
            if (moduleInfo == null) {
                CrashReporter.reportInfo(TAG, "can' t find " + moduleType.getName() + " model info in DynamicResConfig!");
                continue;
            }
            // Virtual background has a second gate: TupConfig.isNorneRioSupported must be true.
            // After that, filterConfigByCpuLevel is called with moduleInfo and its result is not
            // read, so findSuitableConfig below works on moduleInfo as it stands after that call.
            if (moduleType == AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR) {
                if (!TupConfig.isNorneRioSupported()) {
                    continue;
                }
                DynamicModelUtils.filterConfigByCpuLevel(moduleInfo);
            }
            // No suitable upgrade config for this device means the module is skipped without a log
            // line.
            UpgradeConfig upgradeConfig = DynamicModelUtils.findSuitableConfig(moduleInfo);
            if (upgradeConfig == null) {
                continue;
            }
            // Only the URL goes through DomainUtil.replaceDomain. Version, signature, name and the
            // three download flags are copied as given.
            downloadRequest.setUrl(DomainUtil.replaceDomain(upgradeConfig.getUrl()));
            downloadRequest.setVersion(upgradeConfig.getVersion());
            downloadRequest.setSignature(upgradeConfig.getSignature());
            downloadRequest.setName(moduleInfo.getName());
            downloadRequest.setShowConfirm(upgradeConfig.isShowConfirm());
            downloadRequest.setDownloadInMeeting(upgradeConfig.isDownloadInMeeting());
            downloadRequest.setDownloadInWWAN(upgradeConfig.isDownloadInWWAN());
            // The client performance level is set only when a user config exists. Otherwise the
            // request keeps whatever default DownloadRequest holds.
            if (upgradeConfig.getUserConfig() != null) {
                downloadRequest.setClientPerfLevel(AppCpuLevel.enumOf(upgradeConfig.getUserConfig().getClientPerfLevel()));
            }
            // Wi-Fi gate: a request that forbids WWAN is skipped unless the current network type
            // is exactly NETWORK_WIFI. On mobile data, such a module is dropped from this pass and
            // is not kept anywhere for later.
            if (!downloadRequest.isDownloadInWWAN()
                    && NetworkUtils.getNetworkType(AppUtils.getApplication()) != NetworkType.NETWORK_WIFI) {
                CrashReporter.reportInfo(TAG, "the model cannot download unless in wifi");
                continue;
            }
            DynamicModelDownloader.getInstance().addDynamicModelInfo(downloadRequest);
        }
        // Reorder and resume run once after the whole loop, even when every module was skipped.
        DynamicModelDownloader.getInstance().reorderQueue();
        DynamicModelDownloader.getInstance().resume();
    }

    /**
     * Capability check per module type. AICapability is fetched on every call. When it is null,
     * every type is reported unsupported, including types with no rule of their own. Super
     * resolution follows the capability flag. AI_VAD, HOWLING_REDUCTION and the MMR background
     * need a CPU level above CALL_CPU_LEVEL_LOW. Any other type is supported.
     */
    public final boolean isModuleSupported(AiModelResource type) {
        AICapability aiCapability = PrivateApiFactory.getDeviceMgrApi().getAICapability();
        if (aiCapability == null) {
            CrashReporter.reportWarning(TAG, "dealWithDynamicModelInfo aiCapability == null");
            return false;
        }
        if (type == AiModelResource.SUPER_RESOLUTION) {
            return aiCapability.getSupportSuperResolution();
        } else if (type == AiModelResource.AI_VAD || type == AiModelResource.HOWLING_REDUCTION) {
            return CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_LOW);
        } else if (type == AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR) {
            return CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_LOW);
        }
        return true;
    }

    /**
     * Wraps dealWithConfigItem lazily. Nothing runs until subscription, which dealWithUsgConfig
     * does on the sub-thread scheduler.
     */
    public Observable<Boolean> createConfigItemObservable(GlobalConfig d_) {
        return Observable.create(c_ -> dealWithConfigItem(d_, c_));
    }

    /**
     * Applies the config items in a fixed order, then emits one true and completes. A null config
     * produces IllegalArgumentException through the emitter. An exception thrown by a later step
     * escapes the create lambda, and RxJava delivers it as onError, so the remaining steps are not
     * run.
     */
    private void dealWithConfigItem(GlobalConfig d_, ObservableEmitter<Boolean> c_) throws Throwable {

        if (d_ == null) {
            c_.onError(new IllegalArgumentException("dealWithConfigItem param is null or length is 0 "));
            return;
        }
        // The cache is written first, before any static list is overwritten or anything is written
        // to the database.
        setUSGConfig(d_);
        processVideoPadHardwareWhiteList(d_);
        updateFoldDeviceList(d_);
        processProjectionWhiteList(d_);
        checkUploadKeyLog(d_);
        // Camera and microphone states are persisted as strings under fixed keys, and neither
        // write is awaited. A failed database write arrives as result false through the success
        // lambda, because addSysConfig2 converts failures into values.
        addSysConfig2("cameraState", String.valueOf(d_.getSwitchConfig().getConfCameraState()))
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "addSysConfig cameraState result :" + result);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "addSysConfig failed.");
                });

        addSysConfig2("microphoneState", String.valueOf(d_.getSwitchConfig().getConfMicrophoneState()))
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "addSysConfig microphoneState result :" + result);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "addSysConfig failed.");
                });
        // Error message configs are loaded last. True is then emitted regardless of how the two
        // database writes above turn out, since they run independently.
        ErrorMsgHelper.loadErrorConfigs(d_.getErrorConfig());
        c_.onNext(true);
        c_.onComplete();
    }

    /**
     * Replaces KirinDeviceConfig.additionalChipModels with the configured list. When the config
     * has no list, it is reset to B2_MODELS, so a config without the field undoes an earlier
     * custom list. An empty but non-null list leaves it empty.
     */
    public final void processProjectionWhiteList(GlobalConfig d_) {
        List<String> projectionWhiteList = d_.getBizConfig().getConf().getProjectionWhiteList();
        if (projectionWhiteList != null) {
            CrashReporter.reportInfo(TAG, " processProjectionWhiteList " + GsonUtil.toJson(projectionWhiteList));
            KirinDeviceConfig.additionalChipModels.clear();
            KirinDeviceConfig.additionalChipModels.addAll(projectionWhiteList);
        } else {
            CrashReporter.reportInfo(TAG, " processProjectionWhiteList is empty us default ");
            KirinDeviceConfig.additionalChipModels.clear();
            KirinDeviceConfig.additionalChipModels.addAll(KirinDeviceConfig.B2_MODELS);
        }
    }

    /**
     * Unlike the projection list, a null list here leaves KIRIN_CHIP_MODELS untouched. Whatever an
     * earlier config or the defaults put there stays in place.
     */
    public final void processVideoPadHardwareWhiteList(GlobalConfig d_) {
        List<String> use16VideoPadHardwareWhiteList = d_.getBizConfig().getConf().getUse16VideoPadHardwareWhiteList();
        if (use16VideoPadHardwareWhiteList != null) {
            KirinDeviceConfig.KIRIN_CHIP_MODELS.clear();
            KirinDeviceConfig.KIRIN_CHIP_MODELS.addAll(use16VideoPadHardwareWhiteList);
        }
    }

    /**
     * Same rule as the pad list: ScreenLayoutUtils.FOLD_MODELS is overwritten only when the config
     * carries a list. A null list keeps the old contents.
     */
    public final void updateFoldDeviceList(GlobalConfig d_) {
        List<String> foldDeviceList = d_.getBizConfig().getConf().getFoldDeviceList();
        if (foldDeviceList != null) {
            CrashReporter.reportInfo(TAG, "update fold device list size = " + foldDeviceList.size());
            Vector<String> foldModels = ScreenLayoutUtils.FOLD_MODELS;
            foldModels.clear();
            foldModels.addAll(foldDeviceList);
        }
    }

    /**
     * Key-log upload is turned on only when the config switch equals 1 and the share API reports
     * an auto-collect user. For example, switch 1 with false, or switch 2 with true, both turn it
     * off. The setting is applied asynchronously, once the user check emits.
     */
    public final void checkUploadKeyLog(GlobalConfig d_) {
        SdkFacade.getShareApi().isAutoCollectLogUser().subscribe(isAutoCollectLog -> {
            int uploadKeyLogSwitch = d_.getSwitchConfig().getUploadKeyLogSwitch();
            CrashReporter.reportInfo(TAG, " checkUploadKeyLog uploadKeyLogSwitch : " + uploadKeyLogSwitch + " , isAutoCollectLogUser : " + isAutoCollectLog);
            PrivateApiFactory.getConfMgrApi().setUploadKeyLog2(uploadKeyLogSwitch == 1 && isAutoCollectLog);
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        });
    }

    /**
     * Wraps the database write so the caller always gets a value: true on success, false on
     * failure, never onError. No onComplete is sent, so the stream stays open after its single
     * value.
     */
    public final Observable<Boolean> addSysConfig2(String key, String value) {
        return Observable.create(c_ -> PublicDb.createInstance(application).addSysConfig(key, value).subscribe(aLong -> {
            CrashReporter.reportEvent(TAG, "addSysConfig succeed.");
            c_.onNext(true);
        }, throwable -> {
            CrashReporter.reportWarning(TAG, "addSysConfig failed.");
            c_.onNext(false);
        }));
    }

    /**
     * Hands the whole config to USGConfigCache. The observe-based getters below read it from
     * there.
     */
    @Override
    public void setUSGConfig(GlobalConfig d_) {
        USGConfigCache.getInstance(application).setUSGConfig(d_);
    }

    /**
     * Pattern shared by most getters below. Each subscribes to USGConfigCache.observe on the
     * sub-thread scheduler, replaces a null config with defaultConfig() and emits the selected
     * field. Errors are only logged, so subscribers never receive onError, and each cache emission
     * produces one more value.
     */
    @Override
    public Observable<Integer> isLockShareAllowed() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            CrashReporter.reportInfo(TAG, "sharing locked by configuration：" + d_.getSwitchConfig().getSharingLocked());
            c_.onNext(d_.getSwitchConfig().getSharingLocked());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the conference list day range from the business conf section, with no conversion.
     */
    @Override
    public Observable<Integer> getConfListDayRange() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getBizConfig().getConf().getConfListDayRange());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Cast help URL, passed through DomainUtil.replaceDomain like the other address getters.
     */
    @Override
    public Observable<String> getCastHelpDetailUrl() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getCastHelpUrl()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Middle server address after domain replacement.
     */
    @Override
    public Observable<String> getMiddleServer() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getMiddleAddress()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Internet server address after domain replacement.
     */
    @Override
    public Observable<String> getInternetServer() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getInternetAddress()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * NSS address after domain replacement. The warning names this method so failures can be told
     * apart in the log.
     */
    @Override
    public Observable<String> getConfNssAddress() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getConfNssAddress()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, "getConfNssAddress failed, " + throwable.toString());
        }));
    }

    /**
     * Picks the address by the saved language tag. zh-CN selects the CN address and en-US selects
     * EN. Any other tag, for example fr-FR or zh-TW, falls back to CN. The chosen address then
     * goes through domain replacement.
     */
    @Override
    public Observable<String> getPriceAddress(Context context) {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }

            String priceAddress;
            if (LanguageUtil.getSavedLanguage(context).equals(Locale.SIMPLIFIED_CHINESE.toLanguageTag())) {
                priceAddress = d_.getAddressConfig().getPriceAddressCN();
            } else if (LanguageUtil.getSavedLanguage(context).equals(Locale.US.toLanguageTag())) {
                priceAddress = d_.getAddressConfig().getPriceAddressEN();

            } else {//默认是中文
                priceAddress = d_.getAddressConfig().getPriceAddressCN();
            }

            c_.onNext(DomainUtil.replaceDomain(priceAddress));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Same three-way language choice as getPriceAddress, applied to the VMR user manual address:
     * zh-CN picks CN, en-US picks EN, and everything else picks CN.
     */
    @Override
    public Observable<String> getVmrUserManualAddress(Context context) {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }

            String vmrUserManualAddress;
            if (LanguageUtil.getSavedLanguage(context).equals(Locale.SIMPLIFIED_CHINESE.toLanguageTag())) {
                vmrUserManualAddress = d_.getAddressConfig().getVmrUserManualAddressCN();
            } else if (LanguageUtil.getSavedLanguage(context).equals(Locale.US.toLanguageTag())) {
                vmrUserManualAddress = d_.getAddressConfig().getVmrUserManualAddressEN();

            } else {//默认是中文
                vmrUserManualAddress = d_.getAddressConfig().getVmrUserManualAddressCN();
            }

            c_.onNext(DomainUtil.replaceDomain(vmrUserManualAddress));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * The site is chosen once, when this method is called, from the stored app edition preference;
     * later emissions only change the config values. An edition equal to SITE_TYPE_HEC_CN's
     * description, or to the literal China, selects CN addresses; anything else selects INT. On
     * both sites, IDEAHUB picks the Ideahub address and every other type picks the smart rooms
     * one.
     */
    @Override
    public Observable<String> getActivationAddress(ActivationType type) {
            String edition = PreferenceUtils.getString("mjet_preferences", "app_edition", "", application);
            if (edition.equals(SiteType.SITE_TYPE_HEC_CN.getDescription()) || edition.equals("China")) {
                return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
                    if (d_ == null) {
                        d_ = USGConfigCache.getInstance(application).defaultConfig();
                    }
                    c_.onNext(type == ActivationType.IDEAHUB ?
                            DomainUtil.replaceDomain(d_.getAddressConfig().getIdeahubActivationAddressCN())
                            : DomainUtil.replaceDomain(d_.getAddressConfig().getSmartRoomsActivationAddressCN()));
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, throwable.toString());
                }));
            }
            // INT branch: same shape as the CN branch, but it reads the INT variants of both
            // activation addresses.
            return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
                if (d_ == null) {
                    d_ = USGConfigCache.getInstance(application).defaultConfig();
                }
                c_.onNext(type == ActivationType.IDEAHUB ?
                        DomainUtil.replaceDomain(d_.getAddressConfig().getIdeahubActivationAddressINT())
                        : DomainUtil.replaceDomain(d_.getAddressConfig().getSmartRoomsActivationAddressINT()));
            }, throwable -> {
                CrashReporter.reportWarning(TAG, throwable.toString());
            }));
    }


    /**
     * Emits the automatic upgrade switch from the switch config as the raw integer.
     */
    @Override
    public Observable<Integer> getAutoUpgradeSwitch() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getSwitchConfig().getAutoUpgradeSwitch());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the IM text limit from the business config's IM section.
     */
    @Override
    public Observable<Integer> getImTextLimit() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getBizConfig().getIm().getLimitText());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }


    /**
     * Emits the value of getInactiveConfMaxConfLen from the conf section unchanged.
     */
    @Override
    public Observable<Integer> getInactiveConfMaxDuration() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getBizConfig().getConf().getInactiveConfMaxConfLen());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the audience number limit from the conf section.
     */
    @Override
    public Observable<Integer> getInactiveWebinarMaximumAudiences() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getBizConfig().getConf().getAudienceNumberLimit());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the attendee number limit from the conf section.
     */
    @Override
    public Observable<Integer> getInactiveWebinarMaximumAttendees() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getBizConfig().getConf().getAttendeeNumberLimit());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the switch config's disable-live value as is. Callers interpret the integer
     * themselves.
     */
    @Override
    public Observable<Integer> getCloudLiveSwitch() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getSwitchConfig().getDisableLive());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the Ideahub activation switch from the switch config.
     */
    @Override
    public Observable<Integer> getActivationSwitch() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getSwitchConfig().getIdeahubActivationSwitch());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Chinese help URL after domain replacement. It does not depend on the saved language.
     */
    @Override
    public Observable<String> getChineseHelpUrl() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getChineseHelpUrl()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Unlike the other getters, this maps observe() directly. There is no default-config
     * substitution, no scheduler switch and no error logging, so errors and the cache's own
     * threading reach the subscriber unchanged.
     */
    @Override
    public Observable<String> getActivationApplyAddr() {
        return USGConfigCache.getInstance(application).observe()
                .map(config -> DomainUtil.replaceDomain(config.getAddressConfig().getActivationApplyAddr()));
    }

    /**
     * Help URL for languages other than Chinese, after domain replacement.
     */
    @Override
    public Observable<String> getOtherLanguageHelpUrl() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getOtherLanguagesHelpUrl()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the feedback-to-ops address after domain replacement.
     */
    @Override
    public Observable<String> getOpsAddress() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getFeedbackToOpsAddress()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Same language rule as getPriceAddress, applied to the Flexus upgrade address: zh-CN picks
     * CN, en-US picks EN, and anything else picks CN.
     */
    @Override
    public Observable<String> getUpgradeFlexusAddress(Context context) {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            String upgradeFlexusAddr;
            if (LanguageUtil.getSavedLanguage(context).equals(Locale.SIMPLIFIED_CHINESE.toLanguageTag())) {
                upgradeFlexusAddr = d_.getAddressConfig().getUpgradeFlexusAddressCN();
            } else if (LanguageUtil.getSavedLanguage(context).equals(Locale.US.toLanguageTag())) {
                upgradeFlexusAddr = d_.getAddressConfig().getUpgradeFlexusAddressEN();

            } else {//默认是中文
                upgradeFlexusAddr = d_.getAddressConfig().getUpgradeFlexusAddressCN();
            }
            c_.onNext(DomainUtil.replaceDomain(upgradeFlexusAddr));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Pairs two private config integers with zip. The user setting IS_TURN_ON_CAMERA wins when it
     * is 1 or 0; any other value falls back to IS_CAMERA_ALLOWED == 1. For example, allowed 1 with
     * turnOn -1 gives true, and allowed 1 with turnOn 0 gives false. When either source completes
     * or fails, the result does too.
     */
    @Override
    @Deprecated
    public Observable<Boolean> getCameraSwitch() {
        return Observable.create(c_ -> {
            Observable.zip(PrivateConfigCache.getInstance(application)
                            .observeInt(ExtraConfigKey.IS_CAMERA_ALLOWED.getKey()),
                    PrivateConfigCache.getInstance(application)
                            .observeInt(ConfigKey.IS_TURN_ON_CAMERA.getKey()),
                    (isCameraAllowed, isTurnOnCamera) -> {
                        boolean isSupportCameraOp = isCameraAllowed == 1;
                        if (isTurnOnCamera == 1) {
                            isSupportCameraOp = true;
                        } else if (isTurnOnCamera == 0) {
                            isSupportCameraOp = false;
                        }
                        return isSupportCameraOp;
                    }).subscribe(c_::onNext, c_::onError, c_::onComplete);
        });
    }

    /**
     * Same pairing for the microphone, but the fallback treats any allowed value other than 0 as
     * allowed. For example, allowed 2 with turnOn -1 gives true, where the camera rule would give
     * false.
     */
    @Override
    @Deprecated
    public Observable<Boolean> getMicSwitch() {
        return Observable.create(c_ -> {
            Observable.zip(PrivateConfigCache.getInstance(application)
                            .observeInt(ExtraConfigKey.IS_MICROPHONE_ALLOWED.getKey()),
                    PrivateConfigCache.getInstance(application)
                            .observeInt(ConfigKey.IS_TURN_ON_MIC.getKey()),
                    (isMicroPhoneAllowed, isTurnOnMic) -> {
                        boolean isSupportMicOp = isMicroPhoneAllowed == 1 || isMicroPhoneAllowed != 0;
                        if (isTurnOnMic == 1) {
                            isSupportMicOp = true;
                        } else if (isTurnOnMic == 0) {
                            isSupportMicOp = false;
                        }
                        return isSupportMicOp;
                    }).subscribe(c_::onNext, c_::onError, c_::onComplete);
        });
    }

    /**
     * This language test differs from the address getters. It uses getLanguage3 of the application
     * and accepts any tag starting with zh, so zh-TW and zh-HK get the Chinese text too; all other
     * languages get English.
     */
    @Override
    public Observable<String> getFreeEnterpriseSingleConfDuration() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseFreeEnterpriseSingleConfDuration());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishFreeEnterpriseSingleConfDuration());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Same zh-prefix rule, applied to the free personal single-conference duration text.
     */
    @Override
    public Observable<String> getFreePersonSingleConfDuration() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseFreePersonSingleConfDuration());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishFreePersonSingleConfDuration());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Same zh-prefix rule, applied to the free enterprise conference resources text.
     */
    @Override
    public Observable<String> getFreeEnterpriseConfResources() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseFreeEnterpriseConfResources());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishFreeEnterpriseConfResources());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Same zh-prefix rule, applied to the free personal conference resources text.
     */
    @Override
    public Observable<String> getFreePersonConfResources() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseFreePersonConfResources());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishFreePersonConfResources());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Two cache subscriptions paired by zip: the n-th first item is matched with the n-th second
     * item to form a two-element list. Both sides follow the same cache, so each config update
     * emits once on each side and yields one new list.
     */
    @Override
    public Observable<List<String>> getEnterpriseManagementItems() {
        Observable<String> firstEnterpriseManagementItem = Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseEnterpriseManagementFirstItem());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishEnterpriseManagementFirstItem());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));

        Observable<String> secondEnterpriseManagementItem = Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseEnterpriseManagementSecondItem());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishEnterpriseManagementSecondItem());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));

        return Observable.zip(firstEnterpriseManagementItem, secondEnterpriseManagementItem, (firstItem, secondItem) -> {
            List<String> items = new ArrayList<>();
            items.add(firstItem);
            items.add(secondItem);
            return items;
        });
    }

    /**
     * Three cache subscriptions zipped into a three-element list in first, second, third order.
     * Each uses the zh-prefix language rule independently, so one emission reads the language
     * three times.
     */
    @Override
    public Observable<List<String>> getImprovedMeetingExperienceItems() {
        Observable<String> firstImprovedMeetingExperienceItem = Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseImprovedMeetingExperienceFirstItem());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishImprovedMeetingExperienceFirstItem());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
        Observable<String> secondImprovedMeetingExperienceItem = Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseImprovedMeetingExperienceSecondItem());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishImprovedMeetingExperienceSecondItem());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
        Observable<String> thirdImprovedMeetingExperienceItem = Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            if (LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh")) {
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getChineseImprovedMeetingExperienceThirdItem());
            } else {//默认是英文
                c_.onNext(d_.getBizConfig().getFreeAccountAd().getEnglishImprovedMeetingExperienceThirdItem());
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));

        return Observable.zip(firstImprovedMeetingExperienceItem, secondImprovedMeetingExperienceItem, thirdImprovedMeetingExperienceItem, (firstItem, secondItem, thirdItem) -> {
            List<String> items = new ArrayList<>();
            items.add(firstItem);
            items.add(secondItem);
            items.add(thirdItem);
            return items;
        });
    }

    /**
     * Two conf fields zipped into a list: the plain outgoing number first and the CN/EN variant
     * second. There is no language choice and no domain replacement.
     */
    @Override
    public Observable<List<String>> getOutgoingShowNumberList() {
        Observable<String> outgoingShowNumberItem = Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getBizConfig().getConf().getOutgoingShowNumber());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));

        Observable<String> cnOutgoingShowNumberItem = Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getBizConfig().getConf().getOutgoingShowNumberCNAndEN());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));

        return Observable.zip(outgoingShowNumberItem, cnOutgoingShowNumberItem, (firstItem, secondItem) -> {
            List<String> items = new ArrayList<>();
            items.add(firstItem);
            items.add(secondItem);
            return items;
        });
    }

    /**
     * Emits the raw camera state from the switch config, the same value dealWithConfigItem stores
     * under cameraState.
     */
    @Override
    @Deprecated
    public Observable<Integer> getIsCameraAllowed() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getSwitchConfig().getConfCameraState());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Emits the raw microphone state from the switch config, the same value stored under
     * microphoneState.
     */
    @Override
    @Deprecated
    public Observable<Integer> getIsMicrophoneAllowed() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getSwitchConfig().getConfMicrophoneState());
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * CN ad image URL after domain replacement. The warning names this method.
     */
    @Override
    public Observable<String> getFreeAccountAdImageUrlCN() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(DomainUtil.replaceDomain(d_.getAddressConfig().getFreeAccountAdImageUrlCN()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, "getFreeAccountAdImageUrlCN failed, " + throwable.toString());
        }));
    }

    /**
     * EN ad image URL after domain replacement. The warning names this method.
     */
    @Override
    public Observable<String> getFreeAccountAdImageUrlEN() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(DomainUtil.replaceDomain(d_.getAddressConfig().getFreeAccountAdImageUrlEN()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, "getFreeAccountAdImageUrlEN failed, " + throwable.toString());
        }));
    }

    /**
     * Chooses by the caller's flag instead of the saved language. It returns one of the two
     * streams above without wrapping it.
     */
    @Override
    public Observable<String> getFreeAccountAdImageUrl(boolean isCn) {
        if (isCn) {
            return getFreeAccountAdImageUrlCN();
        } else {
            return getFreeAccountAdImageUrlEN();
        }
    }

    /**
     * Emits a two-element list, title then subtitle. Both are Chinese when getLanguage3 starts
     * with zh, otherwise English; the language is read once per emission.
     */
    @Override
    public Observable<List<String>> getFreeEnterpriseUpgradeAdItems() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            boolean isChinese = LanguageUtil.getLanguage3(application).toLowerCase().startsWith("zh");
            List<String> upgradeAdItems = new ArrayList<>();
            upgradeAdItems.add(isChinese ? d_.getBizConfig().getFreeAccountAd().getUpgradeAdTitleCN() : d_.getBizConfig().getFreeAccountAd().getUpgradeAdTitleEN());
            upgradeAdItems.add(isChinese ? d_.getBizConfig().getFreeAccountAd().getUpgradeAdSubTitleCN() : d_.getBizConfig().getFreeAccountAd().getUpgradeAdSubTitleEN());
            c_.onNext(upgradeAdItems);
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Records MNN support first, so later calls to preDealWithDynamicResources take the matching
     * branch. If support is true and entries are parked, they go through the normal download pass
     * and the list is cleared afterwards. For example, one parked MMR entry with true is queued
     * and the list emptied; with false it stays parked for a later true call.
     * updateNorneRioModelPath runs in every case.
     */
    @Override
    public void resumeDownloadNorneRio(boolean isSupportMNN) {
        supportMnn = isSupportMNN;
        CrashReporter.reportInfo(TAG, "resumeDownloadNorneRio isSupportMNN:" + isSupportMNN + " list size: " + pendingResources.size());
        // If the download pass skips a parked entry, for instance on a non-Wi-Fi network, the
        // entry is still cleared and only returns with the next config fetch.
        if (isSupportMNN && !pendingResources.isEmpty()) {
            dealWithDynamicModelInfo(pendingResources);
            pendingResources.clear();
        }
        DynamicModelDownloader.getInstance().updateNorneRioModelPath();
    }

    /**
     * Emits an empty string when the address section or its CN URL is missing. Otherwise it emits
     * the URL after domain replacement applied twice. This getter has no defaultConfig fallback.
     */
    @Override
    public Observable<String> getSmartCustomerServiceAddress() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_.getAddressConfig() == null || d_.getAddressConfig().getSmartCustomerServiceUrlCN() == null) {
                c_.onNext("");
            } else {
                AddressConfig addressConfig = d_.getAddressConfig();
                String url = addressConfig.getSmartCustomerServiceUrlCN();
                c_.onNext(DomainUtil.replaceDomain(DomainUtil.replaceDomain(url)));
            }
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * The corporate default is read once, when this method is called, from the cached switch
     * config: a close switch of 0 maps to 1, and anything else maps to 0. The user's value from
     * PrivateConfigImpl wins unless it is -1. For example, close switch 0 with user -1 gives 1,
     * and close switch 0 with user 0 gives 0.
     */
    @Override
    public Observable<Integer> getNoiseReductionSwitch() {
        int userDefault = USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getCloseNoiseReductionSwitch() == 0 ? 1 : 0;
        CrashReporter.reportInfo(TAG, "switchSetByCorp: " + userDefault);
        return Observable.create(c_ -> PrivateConfigImpl.createInstance(AppUtils.getApplication()).isOpenNoiseReduction().subscribe(
                switchSetByUser -> {
                    CrashReporter.reportInfo(TAG, "switchSetByUser: " + switchSetByUser);
                    int noiseReductionSwitch = switchSetByUser != -1 ? switchSetByUser : userDefault;
                    CrashReporter.reportInfo(TAG, "noiseReductionSwitch: " + noiseReductionSwitch);
                    c_.onNext(noiseReductionSwitch);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "get switchSetByUser failed, " + throwable.toString());
                }
        ));
    }

    /**
     * Third-party SDK share URL after domain replacement.
     */
    @Override
    public Observable<String> getThirdPartySDKShareUrl() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getThirdPartySDK()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Personal data share URL after domain replacement.
     */
    @Override
    public Observable<String> getPersonalDataShareUrl() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getPersonalDataShare()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Third-party data share URL after domain replacement.
     */
    @Override
    public Observable<String> getThirdPartyDataShareUrl() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            AddressConfig addressConfig = d_.getAddressConfig();
            c_.onNext(DomainUtil.replaceDomain(addressConfig.getThirdPartyDataShare()));
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }

    /**
     * Synchronous read of the cached config, not the stream. Returns an empty string when no
     * config is cached, when the address section is absent or when the URL is null. There is no
     * defaultConfig fallback.
     */
    @Override
    public String getControllerHelpUrlCN() {
        USGConfigCache usgConfig = USGConfigCache.getInstance(application);
        GlobalConfig cachedConfig = usgConfig.getCachedConfig();
        if (cachedConfig == null) {
            return "";
        }
        AddressConfig addressConfig = cachedConfig.getAddressConfig();
        if (addressConfig != null && addressConfig.getControllerHelpUrlCN() != null) {
            return DomainUtil.replaceDomain(addressConfig.getControllerHelpUrlCN());
        } else {
            return "";
        }
    }

    /**
     * English counterpart of getControllerHelpUrlCN with the same empty-string rules.
     */
    @Override
    public String getControllerHelpUrlEN() {
        USGConfigCache usgConfig = USGConfigCache.getInstance(application);
        GlobalConfig cachedConfig = usgConfig.getCachedConfig();
        if (cachedConfig == null) {
            return "";
        }
        AddressConfig addressConfig = cachedConfig.getAddressConfig();
        if (addressConfig != null && addressConfig.getControllerHelpUrlEN() != null) {
            return DomainUtil.replaceDomain(addressConfig.getControllerHelpUrlEN());
        } else {
            return "";
        }
    }

    /**
     * True only when the upload key log switch equals exactly 1. checkUploadKeyLog additionally
     * requires the auto-collect user before turning upload on.
     */
    @Override
    public Observable<Boolean> isUploadConfKeyLog() {
        return Observable.create(c_ -> USGConfigCache.getInstance(application).observe().subscribeOn(Injection
                .getUiProvider().getSubThreadSchedule()).subscribe(d_ -> {
            if (d_ == null) {
                d_ = USGConfigCache.getInstance(application).defaultConfig();
            }
            c_.onNext(d_.getSwitchConfig().getUploadKeyLogSwitch() == 1);
        }, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
        }));
    }


}
