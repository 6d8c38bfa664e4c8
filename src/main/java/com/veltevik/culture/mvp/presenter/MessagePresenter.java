package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.bean.Msg;
import com.veltevik.culture.mvp.contract.MessageContract;
import com.veltevik.culture.mvp.interactor.MessageInteractor;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for messages: the paged list, the hot list, bulk operations on chosen messages, and
 * the unread count. Each request's subscription is kept in mCompositeSubscription.
 */
public class MessagePresenter extends BasePresenter<MessageContract.View,Void> implements MessageContract.Presenter {

    private final MessageInteractor interactor;

    @Inject
    public MessagePresenter(MessageInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getMessageList(int page, int pagesize, int type) {
        // The full list arrives as a single Msg object. The hot list below arrives as
        // List<Message>, so the view has two different delivery methods.
        mCompositeSubscription.add(interactor.getMsgList(page, pagesize, type, new RequestCallBack<Msg>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Msg msgs) {
                // Each callback in this class returns early when no view is attached, because
                // getView() may be null by then.
                if (getView() == null){
                    return;
                }
                getView().msgList(msgs);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null){
                    return;
                }
                getView().fail();
            }
        }));
    }

    @Override
    public void getHotMessageList(int page, int pagesize, int type) {
        mCompositeSubscription.add(interactor.getHotMsgList(page, pagesize, type, new RequestCallBack<List<Message>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<Message> messages) {
                if (getView() == null){
                    return;
                }
                getView().hotMsgList(messages);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null){
                    return;
                }
                getView().fail();
            }
        }));
    }

    @Override
    public void operateMessageList(int type, int des, List<Integer> array) {
        mCompositeSubscription.add(interactor.operateMsg(type, des, array, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null){
                    return;
                }
                // Only success reaches the view, through operateSuccess(). The response object
                // itself is not used.
                getView().operateSuccess();
            }

            @Override
            public void onError(String msg) {

            }
        }));
    }

    @Override
    public void getNoReadNum(int id) {
        // The count for id is passed to getNoRead() exactly as it arrives.
        mCompositeSubscription.add(interactor.getNoReadNum(id, new RequestCallBack<Integer>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Integer integer) {
                if (getView() == null){
                    return;
                }
                getView().getNoRead(integer);
            }

            @Override
            public void onError(String msg) {

            }
        }));
    }
}
