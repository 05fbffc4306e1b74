/*
 * Holds the logged-in user's profile and copies it into and out of an Android Parcel by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, passing each value by position to the constructor. Nested objects, the
 * three lists and reminderUserType are each preceded by an int flag, 0 for null and 1 for present,
 * and the lists also write their size before their elements. Any change to field order or type
 * must be made in both methods, or every later field is read from the wrong place in the parcel.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GetLoginUserInfoResultParams(
    val id: String? = "", //用户ID
    val code: String? = "", //用户账号
    var telephone: String? = "", //用户手机号
    var fullName: String? = "",  //用户姓名
    val userName: String? = "", //用户名
    val idCard: String? = "", //证件号码
    var headImgUrl: String? = "", //头像路径
    val orgId: String? = "", //组织ID
    val orgName: String? = "", //组织名
    val status: Statu? = Statu(), //账号状态
    val registerType: RegisterType?, // 用户注册类型
    val jobTitleId: String? = "", //职称ID
    val jobTitleName: String? = "", //职称名称
    val jobName: String? = "", //岗位
    var duty: String? = "", // 职务
    val sex: Sex? = Sex(), //性别
    val age: String? = "", //年龄
    val location: String? = "", //所在地
    val extension: String? = "", //分机号
    var mail: String? = "", //邮箱
    val remark: String? = "", // 备注
    val roleList: List<Role>? = mutableListOf(), //角色列表
    val orgList: List<Org>? = mutableListOf(), //归属组织列表
    val systemList: List<SystemInfo>? = mutableListOf(), //系统列表
    val majorPostCompany: String? = "", //主岗位所在企业
    val majorOrgId: String? = "", //主岗位组织ID
    val majorOrgName: String? = "", //主岗位组织名称
    val zimPwd: String? = "", //离线口令
    val waterMarkNo: String? = "", //水印密级
    val reminderUserType: Int? = 0 ,//提醒类型
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator <GetLoginUserInfoResultParams> {
            override fun createFromParcel(parcel: Parcel): GetLoginUserInfoResultParams {
                // Arguments are positional, so each read must line up with both the constructor
                // parameter order and the write order in writeToParcel.
                return GetLoginUserInfoResultParams(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Statu.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RegisterType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Sex.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<Role>().apply {
                        // The count written just before the elements decides how many Role entries
                        // are read; a list of two roles arrives as flag 1, size 2, then two Role
                        // bodies.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Role.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<Org>().apply {
                        // Same layout as the role list: flag, size, then that many Org entries.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Org.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<SystemInfo>().apply {
                        // Same layout again for the SystemInfo entries.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(SystemInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            // Returns an array of the requested length with every slot null, for example three
            // nulls for size 3.
            override fun newArray(size: Int): Array<GetLoginUserInfoResultParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null itself, so the plain string fields need no presence
        // flag.
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(telephone)
        dest.writeString(fullName)
        dest.writeString(userName)
        dest.writeString(idCard)
        dest.writeString(headImgUrl)
        dest.writeString(orgId)
        dest.writeString(orgName)
        // The 0 or 1 flag written here is what the readInt check in createFromParcel tests before
        // calling Statu.CREATOR.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        // registerType has no default value, so callers always pass it, but it may still be null
        // and is then sent as flag 0 alone.
        if (registerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            registerType.writeToParcel(dest, flags)
        }
        dest.writeString(jobTitleId)
        dest.writeString(jobTitleName)
        dest.writeString(jobName)
        dest.writeString(duty)
        if (sex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sex.writeToParcel(dest, flags)
        }
        dest.writeString(age)
        dest.writeString(location)
        dest.writeString(extension)
        dest.writeString(mail)
        dest.writeString(remark)
        if (roleList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must come after the flag and before the elements, in the same order the
            // reader expects.
            dest.writeInt(roleList.size)
            roleList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (orgList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orgList.size)
            orgList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (systemList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(systemList.size)
            systemList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(majorPostCompany)
        dest.writeString(majorOrgId)
        dest.writeString(majorOrgName)
        dest.writeString(zimPwd)
        dest.writeString(waterMarkNo)
        // Null writes only 0, while a value such as 5 writes 1 then 5, so a stored 0 still comes
        // back as 0 and not as null.
        if (reminderUserType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reminderUserType)
        }
    }
}
