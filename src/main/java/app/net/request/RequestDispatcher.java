/*
 * Routes socket session events and request results to the session object, which must be a
 * ListenerSession because every callback casts to it. Frame, buffer, data, connect, disconnect and
 * error callbacks are passed on unchanged. requestResult parses the request text as JSON into a
 * RequestResultInfo. A parsed model goes straight to the session. A null model or a JSONException
 * is wrapped in a ResponseMessage, typed 12 or 11, and sent through handleResult, so both paths
 * reach the session through deliverResult.
 */
package app.net.request;

import com.mellavan.mssclient.bean.RequestResultInfo;

import java.nio.ByteBuffer;
import java.util.TimeZone;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import app.socket.core.message.MessageFactory;
import app.socket.core.message.Payload;
import app.socket.core.message.ResponseMessage;
import app.socket.core.session.MessageHandler;
import app.net.websocket.dispatch.ListenerSession;
import app.net.websocket.dispatch.SessionData;

import org.java_websocket.framing.Framedata;

import selbevia.obfuscator.StringDecoder;

/*
 * 请求调度Dispatcher
 *
 */
public class RequestDispatcher implements MessageHandler {

    @Override
    public void deliverMessage(Framedata socketPacket, SessionData session) {
        ((ListenerSession) session).deliverMessage(socketPacket);
    }

    @Override
    public void deliverBuffer(ByteBuffer buffer, SessionData session) {
        ((ListenerSession) session).deliverBuffer(buffer, null);
    }

    @Override
    public void notifyDisconnected(SessionData session) {
        ((ListenerSession) session).notifyDisconnected();
    }

    @Override
    public void notifyConnected(SessionData session) {
        ((ListenerSession) session).onConnected();
    }

    @Override
    public void notifyError(Throwable t, SessionData session) {
        ((ListenerSession) session).notifyError(t);
    }

    @Override
    public void handleResult(ResponseMessage message, SessionData session) {
        // Types 0, 1, 2, 11 and 12 each have their data replaced by a decoded string from their
        // own call. Any other type passes through with its data unchanged.
        switch (message.type) {
            case 0:
                message.data = StringDecoder.decode(new byte[]{}, "");
                break;
            case 1:
                message.data = StringDecoder.decode(new byte[]{}, "");
                break;
            case 2:
                message.data = StringDecoder.decode(new byte[]{}, "");
                break;
            case 11:
                message.data = StringDecoder.decode(new byte[]{}, "");
                break;
            case 12:
                message.data = StringDecoder.decode(new byte[]{}, "");
                break;
        }
        ((ListenerSession) session).deliverResult(message);
    }

    @Override
    public void deliverData(Framedata socketPacket, SessionData session) {
        ((ListenerSession) session).deliverData(socketPacket);
    }

    @Override
    public void requestResult(String request, SessionData session) {
        try {
            // getType() on ResultCallback yields RequestResultInfo as the generic target type,
            // which tells fastjson which bean to build.
            TypeReference resultCallback = new ResultCallback(this);
            Feature[] features = new Feature[0];
            TimeZone timeZone = com.alibaba.fastjson.JSON.defaultTimeZone;
            // Uses the global parser config, no parse process and only the default parser
            // features. The cast holds because the target type is RequestResultInfo.
            RequestResultInfo model = (RequestResultInfo) JSON
                    .parseObject(request, resultCallback.getType(), ParserConfig.getGlobalInstance(),
                            null, JSON.DEFAULT_PARSER_FEATURE, features);
            if (model != null)
                ((ListenerSession) session).requestResult(request, model);
            else {
                // A null model becomes type 12 with the raw request text as payload, so the
                // session still receives a result it can inspect.
                ResponseMessage responseMessage = MessageFactory.createMessage();
                responseMessage.type = 12;
                Payload<String> payload = MessageFactory.createPayload();
                payload.set(request);
                responseMessage.payload = payload;
                responseMessage.result = model;
                handleResult(responseMessage, session);
            }
        } catch (JSONException he) {
            // Malformed JSON becomes type 11 carrying the original text and the exception. Other
            // exception types are not caught here and reach the caller.
            ResponseMessage responseMessage = MessageFactory.createMessage();
            Payload<String> payload = MessageFactory.createPayload();
            payload.set(request);
            responseMessage.payload = payload;
            responseMessage.type = 11;
            responseMessage.exception = he;
            this.handleResult(responseMessage, session);
        }
    }
}
