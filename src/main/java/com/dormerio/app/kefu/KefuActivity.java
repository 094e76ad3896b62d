/*
 * Runs a customer-service chat screen: messages stored in the local Room database are shown in a
 * RecyclerView, a WebSocket carries live messages both ways, and gallery or camera images are
 * uploaded and then sent as image messages. Work off the main thread, such as database reads and
 * socket callbacks, reaches the UI through setMessage, which posts to handler with the case in
 * arg1. Startup order matters: a background thread opens the database and loads page 1, then
 * MESSAGE_REFRESH builds the adapter and only after that opens the socket, so socket callbacks
 * start only once the adapter exists. Pulling the list down prepends older pages; TakePhoto
 * results reach uploadPictures through mHandler.
 */
package com.dormerio.app.kefu;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.kefu.MsgAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.MsgBean;
import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.room.AppDatabase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

/**
 * Acts as its own TakePhoto result listener and as the InvokeListener that TakePhoto consults for
 * runtime permissions.
 */
public class KefuActivity extends BaseActivity  implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Assigned by KefuActivity$$ViewBinder during ButterKnife.bind; they are package-private so
     * the binder can set them.
     */
    RecyclerView rvContent;
    EditText etInput;
    TextView tvSend;
    TextView tvMore;
    TextView tvAlbum;
    TextView tvPhotograph;
    LinearLayout llMore;
    SpringView springView;

    private MsgAdapter adapter;
    /**
     * Backing list for the adapter with the oldest message at index 0; the startup thread fills it
     * before the adapter is created, and each later change is followed by a notify call so the
     * RecyclerView stays in step.
     */
    private List<MsgBean> mList=new ArrayList<>();
   /**
    * Next history page to request; page 1 is read at startup, so the first pull-down asks for page
    * 2 and the next for page 3, because MESSAGE_HISTORY increments it after each load.
    */
   private int mHistoryPage=2;
    // 消息类型
    private final int MESSAGE_ERROR=0;//连接错误
    /**
     * These values travel in Message.arg1, not what, and choose the case in handler.
     */
    private final int MESSAGE_SUCCEED=1;//连接成功
    private final int MESSAGE_RECEIVE=2;//接收消息
    private final int MESSAGE_FINISH=3;//会话结束
    private final int MESSAGE_REFRESH = 4;//首次加载
    private final int MESSAGE_HISTORY = 5;//历史记录

    /**
     * 创建数据库对象
     */
    private AppDatabase db;
    /**
     * Created with the activity on the main thread, so its cases may touch views. Type 0 items are
     * system notices and are not saved; received messages (type 1) are also written to the
     * database.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            MsgBean msgBean=new MsgBean();
            switch (msg.arg1){
                //连接错误
                case MESSAGE_ERROR:
                // Errors and session end share the notice path; sendMessage also posts
                // MESSAGE_ERROR when no open socket exists.
                case MESSAGE_FINISH:
                    //消息提示
                    msgBean.setData(0,(String) msg.obj);
                    mList.add(msgBean);
                    // Inserting at the new last index avoids rebinding the whole list; the scroll
                    // then brings the new item into view.
                    adapter.notifyItemInserted(mList.size()-1);
                   rvContent.scrollToPosition(mList.size()-1);
                    break;
                //连接成功
                case MESSAGE_SUCCEED:
                    //消息提示
                   msgBean.setData(0,(String) msg.obj);
                mList.add(msgBean);
                    adapter.notifyItemInserted(mList.size()-1);
                    rvContent.scrollToPosition(mList.size()-1);
                    //系统消息，用户登录
                    try {
                        // On open, an object holding only userId is sent before any chat message,
                        // identifying this user to the server.
                        JSONObject obj = new JSONObject();
                        obj.put("userId", MyApp.getInstance().getUserId_2());

                        client.send(obj.toString());
                    }catch (Exception e) {
                       e.getMessage();
                    }
                    break;
                //接收消息
                case MESSAGE_RECEIVE:
                    //消息提示
                   msgBean.setData(1,(String) msg.obj);
                  mList.add(msgBean);
                    adapter.notifyItemInserted(mList.size()-1);
                   rvContent.scrollToPosition(mList.size()-1);
                    insertData(msgBean);
                    break;
                // Posted by the startup thread once page 1 is in mList. An intent extra named
                // content, when present, is appended as a type 5 item after the stored messages
                // and is not saved. This case must run before any case that touches the adapter.
                case MESSAGE_REFRESH:
                    String content = getIntent().getStringExtra("content");
                    if (!TextUtils.isEmpty(content)) {
                        msgBean.setData(5,content);
                        mList.add(msgBean);
                    }
                    adapter=new MsgAdapter(KefuActivity.this,mList);
                    rvContent.setAdapter(adapter);
                    initSocketClient();
                    break;
                case MESSAGE_HISTORY:
                    // Advanced even when the page came back empty, so a further pull asks for the
                    // following page.
                    mHistoryPage += 1;
                    springView.onFinishFreshAndLoad();
                    //刷新适配器
                    adapter.notifyDataSetChanged();
                    // obj holds how many older messages were prepended, as text. Example: 20
                    // loaded means the former first item is now at index 20, so both calls target
                    // 20 and the offset of 0 pins it to the top edge, keeping the reader's place.
                    rvContent.scrollToPosition(Integer.valueOf((String) msg.obj));
                    LinearLayoutManager manager = (LinearLayoutManager) rvContent.getLayoutManager();
                    manager.scrollToPositionWithOffset(Integer.valueOf((String) msg.obj), 0);
                    break;
            }
        }
    };

    private WebSocketClient client;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores TakePhoto state from savedInstanceState; the lazy getter creates the instance
        // here, before setContentView.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu);
        // Fills the view fields through KefuActivity$$ViewBinder; every widget access below
        // depends on this.
        ButterKnife.bind(this);

        takePhoto = getTakePhoto();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(layoutManager);

        springView.setType(SpringView.Type.FOLLOW);
        // Only the top edge gives, so only onRefresh fires and onLoadmore stays empty.
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新
           new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the main thread because Room rejects main-thread queries by
                    // default; mHistoryPage is only advanced later, in MESSAGE_HISTORY.
                    List<MsgBean> messages = db.msgDao().getUserMsg(mHistoryPage, MyApp.getInstance().getUserId_2());
                    // The adapter's list changes on the main thread, ahead of the history message.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mList.addAll(0,messages);
                        }
                    });
                    // The count goes as text because setMessage carries String payloads only.
                    setMessage(messages.size() + "",MESSAGE_HISTORY);
                }
            }).start();

            }

            @Override
            public void onLoadmore() {
                //加载更多
            }
        });
        springView.setHeader(new MyHeader(this,true));

        // Swaps the plus button for the send button as text appears. onTextChanged always shows
        // plus, but afterTextChanged follows it on each edit and sets the final state: empty text
        // shows plus, any text shows send.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvMore.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                           tvMore.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.GONE);
                } else {
                    tvMore.setVisibility(View.GONE);
                    tvSend.setVisibility(View.VISIBLE);
                }
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                /**
                 * 指定一个路径来保存数据库文件。我们通过 getApplicationContext() 来得到封装了的应用程序的context
                 */
                db = Room.databaseBuilder(getApplicationContext(),
                        AppDatabase.class, "message.db").build();
                // Page 1 for the current user; older pages come later through mHistoryPage.
                List<MsgBean> messages = db.msgDao().getUserMsg(1, MyApp.getInstance().getUserId_2());
               mList.addAll(messages);
                setMessage("", MESSAGE_REFRESH);
            }
        }).start();
    }

    /**
     * 初始化WebSocketClient
     *
     */
    private void initSocketClient() {
        // URI.create throws IllegalArgumentException if the address returned by serverUrl cannot
        // be parsed.
        URI uri = URI.create(com.dormerio.tools.http.HttpHelper.serverUrl("ws://203.0.113.10:9090"));
        // The callbacks run on the WebSocket library's thread, so each only forwards text to
        // setMessage instead of touching views.
        client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                setMessage("您好，请描述您遇到的问题！",MESSAGE_SUCCEED);
            }
            @Override
            public void onMessage(String message) {
                setMessage(message, MESSAGE_RECEIVE);
            }
            @Override
            public void onClose(int code, String reason, boolean remote) {
                setMessage("会话结束", MESSAGE_FINISH);
            }
            @Override
            public void onError(Exception ex) {
                setMessage("客服连接异常，请稍后再试", MESSAGE_ERROR);
            }
        };
        //连接服务器
        client.connect();
    }

    /**
     * 通过Handler来改变主线程的UI
     * @param msg   需要显示的文字信息
     * @param what   类型
     */
    private void setMessage(String msg, int what) {
        // arg1 carries the case and obj the text; handler reads both on the main thread, so any
        // thread may call this.
        Message message=new Message();
        message.arg1 = what;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * Reached from the binder's listeners for the four clickable views; the view id picks the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                //点击发送
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    Toast.makeText(KefuActivity.this, "消息不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Local type 2 is a typed text message; sendMessage maps it to wire type 1.
                    sendMessage(2, etInput.getText().toString());
                }
                break;
            // The plus button's selected state mirrors whether the llMore panel is shown.
            case R.id.tv_more:
                //点击加号
                if (tvMore.isSelected()) {
                    tvMore.setSelected(false);
                    llMore.setVisibility(View.GONE);
                } else {
                    tvMore.setSelected(true);
                    llMore.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_album:
                //点击相册
                isCamera = false;
                // isCamera tells takeSuccess where to read the image path.
                takePhoto.onPickFromGallery();
                break;
            case R.id.tv_photograph:
                //点击拍照
                isCamera = true;
                // The capture is written to the fixed filePath file, which takeSuccess reads back.
                takePhoto.onPickFromCapture(getImageCropUri());
                break;
        }
    }

    /**
     * 向数据库中插库数据
     *
     * @param msg
     */
    private void insertData(MsgBean msg) {
        // Each insert starts its own thread so the database write stays off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                db.msgDao().insertAll(msg);
            }
        }).start();
    }

    /**
     * 发送消息
     * @param type
     * @param msg
     */
    public void sendMessage(int type, String msg) {
        // Sends only over an open socket; otherwise the connection error notice appears and the
        // input text is kept.
        if (client != null && client.isOpen()) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("nickname", MyApp.getInstance().getUserName());
                obj.put("userId", MyApp.getInstance().getUserId_2());
                obj.put("content", msg);
                // Maps local item types to wire types: 2 becomes 1, 4 becomes 2, 6 becomes 3; any
                // other type is sent with no type key.
                if (type==2){
                    obj.put("type",1);
                }else if (type==4){
                    obj.put("type", 2);
                }else if (type==6){
                    obj.put("type", 3);
                }

               client.send(obj.toString());
                //消息类型,1是文字信息，2是图片
                MsgBean msgBean = new MsgBean();
                // The local item keeps the unmapped type, so the adapter sees 2 or 4 while the
                // server sees 1 or 2.
                msgBean.setData(type, msg);
                mList.add(msgBean);

                adapter.notifyItemInserted(mList.size() - 1);

                rvContent.scrollToPosition(mList.size() - 1);
                // The input is cleared only after a send, which also flips the buttons back
                // through the text watcher.
                etInput.setText("");
                insertData(msgBean);
            } catch (Exception e) {
               e.getMessage();
            }
        } else {
            setMessage("客服连接异常，请稍后再试", MESSAGE_ERROR);
        }
    }

    /**
     * 关闭WebSocketClient
     */
    private void downServer() {
        // client is nulled in finally even if close throws, so later sendMessage calls take the
        // error branch.
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            client = null;
        }
    }

    /**
     * WebSocketClient关闭
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket's onClose may still post a notice to handler after this.
        downServer();
    }

    private InvokeParam invokeParam;
   private MyProcessDialog upLoadImgDialog;

    private TakePhoto takePhoto;

    /**
     * 获取 takePhoto 实例对象
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once; the invocation handler gets this activity as InvokeListener, so
            // TakePhoto calls pass through invoke() first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /**
     * 重写activity的onSaveInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its state in the bundle that onCreate later hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    /**
     * 调用TakePhoto的onActivityResult()
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees camera and gallery results first and reports them through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 获取TakePhoto实例的回调方法，在这里去处理成功和失败之类的逻辑
     */
    @Override
    public void takeSuccess(TResult result) {
        String path= "";
        if (isCamera){
            // A camera shot is read from filePath, the file passed to onPickFromCapture; a gallery
            // pick uses the chosen image's original path.
            path=filePath;
        }else {
            path=result.getImage().getOriginalPath();
        }
        // The dialog stays up until uploadPictures gets a response.
        upLoadImgDialog = new MyProcessDialog(mContext);
        upLoadImgDialog.setMsg("图片上传中...");
        upLoadImgDialog.show();
            /*根据某一个路径，上传某个文件*/
        Message msg = new Message();
        // mHandler keys on what, unlike handler, which keys on arg1.
        msg.what = 1;
        msg.obj = path;
        mHandler.sendMessage(msg);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * 调用onRequestPermissionsResult()传递权限回调参数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant result into TakePhoto's permission type and, with the invokeParam
        // saved by invoke(), lets TakePhoto resume or drop the stored call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult((Activity) mContext, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }

    /**
     * 获取权限
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending, so the call's parameters are kept for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private Uri getImageCropUri() {
        File file = new File(filePath);
        // Creates missing parent directories so the capture has a folder to be written into.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Fixed destination for camera captures; each capture reuses the same file name.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/lecenseimg.jpg";
   /**
    * Set by onViewClicked before each pick and read in takeSuccess.
    */
   private boolean isCamera = true;


    private void uploadPictures(String filePath) {

        File file = new File(filePath);
        HashMap<String, File> files = new HashMap<>();
        files.put("file_name", file);
        // The image is sent as a multipart field named file_name; the callback closes the dialog
        // whatever the outcome.
        RemoteDataHandler.asyncMultipartPost(KefuActivity.this, "https://appapi.shop.example/Fileupload/uploadMessImg", files, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
               upLoadImgDialog.dismiss();
                // Code 0 sends the returned JSON as an image message (local type 4) and closes the
                // panel; code 1 shows the JSON as a toast; any other code shows a generic failure.
                if (data.getCode() == 0) {
                    //上传成功，把图片地址作为图片消息发送
                   sendMessage(4,data.getJson());
                    tvMore.setSelected(false);
                    llMore.setVisibility(View.GONE);
                } else if (data.getCode()==1){
                    ToastUtils.show(mContext, data.getJson());
                }
                else{
                    ToastUtils.show(mContext, "图片上传失败");
                }
            }
        });
    }


    /**
     * 图片上传Handler
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            // Only what == 1 is handled; obj holds the image path posted by takeSuccess.
            if (msg.what == 1) {
                String path = (String) msg.obj;
               uploadPictures(path);
            }
        }

    };


}
