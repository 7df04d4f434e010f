package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class StatsEvent {
    public String eventIdCp;
    public String eventType;
    public JSONObject eventInfo;
    public JSONObject eventExt;
    public JSONObject userInfo;
    public JSONObject debugInfo;
    public String eventTime;

    public StatsEvent() {
        this.eventTime = "" + System.currentTimeMillis();
        this.debugInfo = buildDebugInfo();
    }

    public static JSONObject toAdJson(AdEventData data) {
        JSONObject eventInfo = new JSONObject();
        try {
            eventInfo.put("statisticssdk_ad_id", data.getStatisticsAdId());
            eventInfo.put("ad_placement_id", data.getPlacementId());
            eventInfo.put("ad_operate", data.getOperate() == null ? "" : data.getOperate());
            eventInfo.put("ad_type", data.getAdType());
            eventInfo.put("ad_resource_type", data.getResourceType());
            eventInfo.put("ad_adn", data.getAdn() == null ? "" : data.getAdn());
            eventInfo.put("if_price", data.getIfPrice() == null ? "" : (data.getIfPrice() ? 1 : 0));
            eventInfo.put("ad_price", data.getPrice());
            eventInfo.put("ad_union_type", data.getUnionType() == null ? "" : data.getUnionType());
            eventInfo.put("ad_third_sdk_version", data.getThirdSdkVersion());
            eventInfo.put("statisticssdk_first_channel", data.getFirstChannel() != null ? data.getFirstChannel() : "");
            eventInfo.put("statisticssdk_second_channel", data.getSecondChannel());
        } catch (Exception ignored) {}

        StatsReporter.report("UROIStatsSdk", "onAdEvent", eventInfo);

        return eventInfo;
    }

    public static JSONObject buildExtraParams(AdEventData data) {
        Map<String, Object> extraParams = data.getExtraParams();
        Map<String, Object> globalParams = ExtraParams.getParams();
        JSONObject extJson = new JSONObject();
        try {
            if (extraParams != null && extraParams.size() > 0) {
                for (Map.Entry<String, Object> e : extraParams.entrySet()) {
                    extJson.put(e.getKey(), e.getValue());
                }
            }
        } catch (Throwable ignored) {}
        try {
            if (globalParams != null && globalParams.size() > 0) {
                for (Map.Entry<String, Object> e : globalParams.entrySet()) {
                    extJson.put(e.getKey(), e.getValue());
                }
            }
        } catch (Throwable ignored) {}
        return extJson;
    }

    public static StatsEvent create(String eventIdCp, String eventType, JSONObject eventInfo, JSONObject extParam, JSONObject userInfo) {
        StatsEvent e = new StatsEvent();
        e.eventIdCp = eventIdCp;
        e.eventType = eventType;
        e.eventInfo = eventInfo;
        e.eventExt = extParam;
        e.userInfo = userInfo;
        return e;
    }

    public static StatsEvent fromAd(AdEventData data) {
        return create(
                data.getEventId(),
                "ad",
                toAdJson(data),
                buildExtraParams(data),
                null
        );
    }

    public final JSONObject buildDebugInfo() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("is_debug", DebugFlags.isDebug() ? 1 : 0);
            obj.put("self_aid", AppIds.selfAid);
            obj.put("host_aid", HostAidProvider.getHostAid());
        } catch (Throwable ignored) {}
        return obj;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("event_id_cp", eventIdCp);
            json.put("event_type", eventType);
            json.put("event_info", eventInfo);
            json.put("event_ext", eventExt);
            json.put("user_info", userInfo);
            json.put("event_time", eventTime);
            json.put("debug_info", debugInfo);
            json.put("app_info", AppInfo.get());
        } catch (Throwable ignored) {}
        return json;
    }
}
