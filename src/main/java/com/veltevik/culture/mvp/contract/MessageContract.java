/*
 * Declares four message requests on the Presenter, three of them keyed by an int type. The View
 * has one callback for each result shape: a Msg, a list of Message, an unread count, a data-free
 * operateSuccess, and a bare fail.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.bean.Msg;

import java.util.List;

public interface MessageContract {

    interface View extends IView {
        void msgList(Msg msg);

        void hotMsgList(List<Message> messages);

        void operateSuccess();

        /**
         * The count is an Integer rather than an int, so an implementation may pass null.
         */
        void getNoRead(Integer num);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getNoReadNum(int type);

        void getMessageList(int page, int pageSize, int type);

        /**
         * Takes a type, an int operation code and a list of Integer message ids, so a single call
         * can name several messages.
         */
        void operateMessageList(int type, int operation, List<Integer> message_ids);

        void getHotMessageList(int page, int pageSize, int type);
    }

}
