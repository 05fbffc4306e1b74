/*
 * Adapter that shows a short preview of a combined message as up to three one-line rows. Each item
 * in the list is first turned into JSON with Gson. Its nickname and type are then read, and a
 * "nickname：summary" line is built from them. Text shows its body, combine and approval messages
 * show a title, and other media show a bracketed placeholder. Clicks and long clicks on any row go
 * to one optional listener, which is given no position, so it cannot tell which row was touched.
 */
package com.hyphenate.easeui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.model.EmFanWeiApproveContent;

import java.util.List;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

    public class MsgCombineItemAdapter extends RecyclerView.Adapter<MsgCombineItemAdapter.ItemViewHolder> {

    /**
     * Raw message objects in any shape that Gson can serialize; set via setDatas, and may be null,
     * which getItemCount treats as empty.
     */
    private List<Object> objectList;

    /**
     * The long-click result tells Android whether the event was consumed.
     */
    public interface  OnItemClickListener{
        void onItemClick();
        boolean onItemLongClick(View view);
    }

        private OnItemClickListener onItemClickListener;

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_item_msg_combine, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            try {
                // A Gson-then-JSONObject round trip lets the code read fields by name without
                // knowing the item's concrete class. optString returns an empty string for any
                // missing key, so the comparisons below never see null.
                Object obj = objectList.get(position);
                //parse object
                JSONObject jsonObject = new JSONObject(new Gson().toJson(obj));
                String nickName = jsonObject.optString("nickname");// 解析 名称
                String type = jsonObject.optString("type");// 解析 消息类型
                String content = "";
                // 根据不同类型解析
                if("txt".equalsIgnoreCase(type)){// 解析 文本类型
                 // Uses the full-width colon. For example, nickname "Ann" with msg "hi" gives
                 // "Ann：hi".
                 content =   nickName + "：" + jsonObject.optString("msg");
                }else if("img".equalsIgnoreCase(type)){// 解析 图片类型
                    content = nickName + "：" +"[图片]";
                }else if("video".equalsIgnoreCase(type)){// 解析视频类型
                    content = nickName + "：" +"[视频]";
                }else if("audio".equalsIgnoreCase(type)){// 解析语音类型
                    content = nickName + "：" +"[语音]";
                }else if("file".equalsIgnoreCase(type)){// 解析 文件 类型
                    content = nickName + "：" +"[文件]";
                }else if("custom".equalsIgnoreCase(type)){// 解析自定义消息类型
                    String customEvent = jsonObject.optString("customEvent");
                    // customEvent is an empty string when absent, so equalsIgnoreCase is called on
                    // a non-null value and falls through to the unsupported branch.
                    if(customEvent.equalsIgnoreCase("combine")){// 解析合并消息
                        JSONObject jsonObjectCombine = jsonObject.optJSONObject("em_combine_content");
                        // A missing em_combine_content object still yields the name followed by
                        // the colon, so the row is never blank.
                        if(jsonObjectCombine!=null){
                            content = nickName + "：" + jsonObjectCombine.optString("title");
                        }else{
                            content = nickName + "："  ;
                        }

                    }else if(customEvent.equalsIgnoreCase("OA00001")){// 解析 审批消息
                        String msgContent = jsonObject.optString("msgContent");
                        try {
                            // msgContent is itself a JSON string, so it is parsed a second time
                            // into the approval model. Any failure here is caught right below,
                            // including a null title making isEmpty throw, and leaves only the
                            // bare nickname.
                            EmFanWeiApproveContent  emFanWeiApproveContent =  new Gson().fromJson(msgContent,EmFanWeiApproveContent.class);
                            if(emFanWeiApproveContent!=null){
                                if(!emFanWeiApproveContent.getTitle().isEmpty()){
                                    content = nickName + "：" + emFanWeiApproveContent.getTitle();
                                }else{
                                    content = nickName + "："  ;
                                }
                            }else{
                                content = nickName + "："  ;

                            }

                        }catch (Exception e){
                            // 解析失败时只显示名称
                            content = nickName;
                        }
                    }else if(customEvent.equalsIgnoreCase("image_text")){// 解析 图文消息
                        content = nickName + "：" +"[图文消息]";
                    }else{
                        content = nickName + "：" +"[不支持的自定义消息]";
                    }
                }else{// 其他不支持的消息
                    content = nickName + "：" +"[不支持的自定义消息]";
                }
                // This is reached only when no JSONException was thrown; otherwise the row keeps
                // whatever text it already had.
                holder.tvContent.setText(content);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Listeners are attached again on every bind, which replaces the previous ones on a
            // recycled holder.
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick();
                    }
                }
            });
            // Returning false when no listener is set leaves the long press unconsumed.
            holder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(onItemClickListener!=null){
                      return   onItemClickListener.onItemLongClick(v);
                    }

                    return false;
                }
            });

        }



        @Override
        public int getItemCount() {
            // The count is capped at three, so only the first three items are ever bound. A list
            // of five gives 3 rows, a list of two gives 2, and null gives 0.
            if(objectList==null){
                return 0;
            }
            if(objectList.size()>3){
                return 3;
            } else {
                return objectList.size();
            }

        }

        /**
         * Only stores the reference without notifying the adapter, so the caller must trigger a
         * refresh after replacing the list.
         */
        public void setDatas(List<Object> objectList){
            this.objectList = objectList;
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView tvContent;
            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tv_content);

            }
        }

        /**
         * Passing null turns clicks into no-ops and makes long clicks return false.
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener){
            this.onItemClickListener = onItemClickListener;
        }

    }
