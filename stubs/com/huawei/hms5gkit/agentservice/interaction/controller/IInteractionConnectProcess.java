// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionConnectProcess (not served by any registry); members are those the app calls.
package com.huawei.hms5gkit.agentservice.interaction.controller;

public interface IInteractionConnectProcess {
}
