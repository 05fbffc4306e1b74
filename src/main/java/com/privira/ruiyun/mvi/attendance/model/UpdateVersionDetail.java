/*
 * Carries one version record as a mutable bean with no logic: its package download link, its
 * update page link, its popup and force flags, and a list of UpdateStatus entries. There is no
 * declared constructor, so every field starts null and is filled through setters. No method here
 * compares versions or reads the flags, so that work falls to callers.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class UpdateVersionDetail
{
  private String createBy;
  private String createTime;
  private Integer environment;
  /**
   * Integer rather than boolean, so callers compare it against a number and must handle null
   * before unboxing.
   */
  private Integer forceUpdate;
  private String id;
  private String installPackageName;
  private String installPackageUrl;
  private Integer type;
  private String updateBy;
  private String updatePageUrl;
  /**
   * Like forceUpdate, this is a boxed Integer that may be null, and no meaning is enforced on it
   * here.
   */
  private Integer updatePopup;
  /**
   * The caller's list is kept by reference, and each UpdateStatus entry holds its own value and
   * desc; an unset list is null rather than empty.
   */
  private List<UpdateStatus> updateStatusEnums;
  private String updateTime;
  /**
   * A free-form string that nothing here parses; ordering "1.10" after "1.9" needs a numeric
   * comparison of the parts by the caller, since plain string order puts "1.10" first.
   */
  private String version;
  private String versionInfos;
  
  public final String getCreateBy()
  {
    return this.createBy;
  }
  
  public final String getCreateTime()
  {
    return this.createTime;
  }
  
  public final Integer getEnvironment()
  {
    return this.environment;
  }
  
  public final Integer getForceUpdate()
  {
    return this.forceUpdate;
  }
  
  public final String getId()
  {
    return this.id;
  }
  
  public final String getInstallPackageName()
  {
    return this.installPackageName;
  }
  
  public final String getInstallPackageUrl()
  {
    return this.installPackageUrl;
  }
  
  public final Integer getType()
  {
    return this.type;
  }
  
  public final String getUpdateBy()
  {
    return this.updateBy;
  }
  
  public final String getUpdatePageUrl()
  {
    return this.updatePageUrl;
  }
  
  public final Integer getUpdatePopup()
  {
    return this.updatePopup;
  }
  
  public final List<UpdateStatus> getUpdateStatusEnums()
  {
    return this.updateStatusEnums;
  }
  
  public final String getUpdateTime()
  {
    return this.updateTime;
  }
  
  public final String getVersion()
  {
    return this.version;
  }
  
  public final String getVersionInfos()
  {
    return this.versionInfos;
  }
  
  public final void setCreateBy(String paramString)
  {
    this.createBy = paramString;
  }
  
  public final void setCreateTime(String paramString)
  {
    this.createTime = paramString;
  }
  
  public final void setEnvironment(Integer paramInteger)
  {
    this.environment = paramInteger;
  }
  
  public final void setForceUpdate(Integer paramInteger)
  {
    this.forceUpdate = paramInteger;
  }
  
  public final void setId(String paramString)
  {
    this.id = paramString;
  }
  
  public final void setInstallPackageName(String paramString)
  {
    this.installPackageName = paramString;
  }
  
  public final void setInstallPackageUrl(String paramString)
  {
    this.installPackageUrl = paramString;
  }
  
  public final void setType(Integer paramInteger)
  {
    this.type = paramInteger;
  }
  
  public final void setUpdateBy(String paramString)
  {
    this.updateBy = paramString;
  }
  
  public final void setUpdatePageUrl(String paramString)
  {
    this.updatePageUrl = paramString;
  }
  
  public final void setUpdatePopup(Integer paramInteger)
  {
    this.updatePopup = paramInteger;
  }
  
  public final void setUpdateStatusEnums(List<UpdateStatus> paramList)
  {
    this.updateStatusEnums = paramList;
  }
  
  public final void setUpdateTime(String paramString)
  {
    this.updateTime = paramString;
  }
  
  public final void setVersion(String paramString)
  {
    this.version = paramString;
  }
  
  public final void setVersionInfos(String paramString)
  {
    this.versionInfos = paramString;
  }
}
