/*
 * Wraps a Google Play connection and a network-state helper so that a caller module gets results
 * only through two subs it names. `_initialize` runs first: it sets up the globals, stores the
 * callback module and sub names, and configures and starts `_gpc` under the event prefix "GPC". It
 * also registers for connectivity changes. `_signin` and `_autoconnect` start connections. The
 * library's `GPC_` events then arrive at the `_gpc_on*` methods. Those methods pass a success byte
 * to the success sub, or a `_typerror` to the failure sub, through `CallSubNew2`.
 */
package com.welrizo.hoplmotr;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsconnection extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the `BA` only once and caches the reflected sub table statically for every instance.
	 * The class globals, however, run on every call. So a second `_initialize` recreates `_gpc`
	 * and `_ni` and resets the callback fields.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welrizo.hoplmotr.clsconnection");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsconnection.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * The record handed to the failure sub. `Error` holds one of the `_error_*` bytes, while `Code`
 * and `Msg` carry the library's own code and text, or fixed values.
 */
public static class _typerror {
public boolean IsInitialized;
public int Code;
public String Msg;
public byte Error;
public void Initialize() {
IsInitialized = true;
Code = 0;
Msg = "";
Error = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * Connects without a resolution prompt (`Connect(False)`), and only if `_isalreadyconnected` says
 * there is no usable connection yet. The outcome reaches the caller later through the `GPC_` event
 * subs, never from this method.
 */
public String _autoconnect() throws Exception{
if (_ni.IsConnected()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_isalreadyconnected())) { 
_gpc.Connect(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// report the missing network unless the connection state is 1
if (_gpc.getConnectionState()!=1) { 
_gpc.Disconnect(anywheresoftware.b4a.keywords.Common.False);
clsconnection._typerror _error = new clsconnection._typerror();
_error.Initialize();
// network error code
_error.Code = 7;
_error.Msg = "Not connected to a data network.";
_error.Error = _error_no_network;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_error));
 };
 };
return "";
}
/**
 * The success and error codes reuse 0 to 2. For example, 0 means both `_error_connection_failed`
 * and `_success_signin`, so receivers must tell them apart by which sub was called.
 */
public String  _class_globals() throws Exception{
_gpc = new flm.b4a.googleplay.GooglePlayConnection();
_ni = new flm.b4a.googleplay.Network_Info();
_error_connection_failed = (byte)(0);
_error_connection_suspended = (byte)(1);
_error_no_network = (byte)(2);
_error_signin_failed = (byte)(3);
_error_signout = (byte)(4);
_success_signin = (byte)(0);
_success_signout = (byte)(1);
_success_connected = (byte)(2);
_clbkmodule = new Object();
_clbksuccess = "";
_clbkfailure = "";
return "";
}
public String  _gpc_onclientconnected() throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onClientConnected");};
// Passes `_success_connected`, 2, to the success sub.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbksuccess,(Object)(_success_connected));
return "";
}
public String  _gpc_onconnectionfailed(int _errorcode,String _errormsg,boolean _resolvable) throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onConnectionFailed: ErrorMsg=\""+_errormsg+"\" Resolvable="+BA.ObjectToString(_resolvable));};
// the user can resolve the error
if (_resolvable) { 
// A resolvable error with any other connection state produces neither a dialog nor a failure
// callback.
if (_gpc.getConnectionState()==1) { 
_gpc.ShowErrorDialog(_errorcode);
 };
 }else {
clsconnection._typerror _error = new clsconnection._typerror();
_error.Initialize();
// Non-resolvable errors forward the library's code and message unchanged, tagged as
// `_error_connection_failed`.
_error.Code = _errorcode;
_error.Msg = _errormsg;
_error.Error = _error_connection_failed;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_error));
 };
return "";
}
public String  _gpc_onconnectionsuspended(int _cause,String _msg) throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onConnectionSuspended: Cause=\""+_msg+"\"");};
// Every suspension is reported as a failure, with the cause as `Code`.
clsconnection._typerror _error = new clsconnection._typerror();
_error.Initialize();
_error.Code = _cause;
_error.Msg = _msg;
_error.Error = _error_connection_suspended;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_error));
return "";
}
public String  _gpc_onconnectivitychange(int _networktype,boolean _isconnectedorconnecting) throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onConnectivityChange: NetworkType="+BA.NumberToString(_networktype)+" IsConnectedOrConnecting="+BA.ObjectToString(_isconnectedorconnecting));};
// Reports loss only when all three hold. If the device is dropping a network but `IsFailover` is
// true, or the user is not signed in, nothing is sent and the connection is left as is.
if (anywheresoftware.b4a.keywords.Common.Not(_isconnectedorconnecting) && anywheresoftware.b4a.keywords.Common.Not(_ni.IsFailover()) && _gpc.IsSignedIn()) { 
_gpc.Disconnect(anywheresoftware.b4a.keywords.Common.False);
clsconnection._typerror _error = new clsconnection._typerror();
_error.Initialize();
// network error code
_error.Code = 7;
_error.Msg = "Connection loss";
_error.Error = _error_no_network;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_error));
 };
return "";
}
public String  _gpc_ongivingup(int _errorcode,String _errormsg,int _resolutioncode,String _resolutionmsg) throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onGivingUp: ErrorMsg=\""+_errormsg+"\" ResolveMsg=\""+_resolutionmsg+"\"");};
// Only logs; the caller gets no callback for this event.
return "";
}
public String  _gpc_onsigninfailed(int _reason,String _message) throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onSignInFailed: Reason=\""+_message+"\"");};
clsconnection._typerror _error = new clsconnection._typerror();
_error.Initialize();
_error.Code = _reason;
_error.Msg = _message;
_error.Error = _error_signin_failed;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_error));
return "";
}
public String  _gpc_onsigninsucceeded() throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onSignInSucceeded");};
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbksuccess,(Object)(_success_signin));
return "";
}
public String  _gpc_onsignoutcomplete(int _statuscode) throws Exception{
if (_gpc.DEBUG) { 
anywheresoftware.b4a.keywords.Common.Log("GPC_onSignOutComplete: StatusCode="+BA.NumberToString(_statuscode));};
// A status of 0 reports `_success_signout`. Any other status becomes the failure `Code`, with the
// error set to `_error_signout`.
if (_statuscode==0) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbksuccess,(Object)(_success_signout));
 }else {
clsconnection._typerror _error = new clsconnection._typerror();
_error.Initialize();
_error.Code = _statuscode;
_error.Msg = "Error during sign-out";
_error.Error = _error_signout;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_error));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _modulebag,boolean _usegamesapi,boolean _usesavedgamesapi,boolean _usenearbyapi,Object _modclass,String _successsub,String _failuresub,boolean _showbannerpopup,boolean _debuglevel) throws Exception{
// Must come first: `_gpc` and `_ni` only exist after the class globals run inside
// `innerInitialize`. `DEBUG` is then set before `_gpc.Initialize`, so logging covers its events.
innerInitialize(_modulebag);
flm.b4a.googleplay.GooglePlayConnection.Options _options = null;
_clbkmodule = _modclass;
_clbksuccess = _successsub;
_clbkfailure = _failuresub;
_gpc.DEBUG = _debuglevel;
_options = new flm.b4a.googleplay.GooglePlayConnection.Options();
_options.GamesAPI = _usegamesapi;
_options.NearbyConnectionsAPI = _usenearbyapi;
_options.SavedGamesAPI = _usesavedgamesapi;
_options.ShowConnectionPopup = _showbannerpopup;
_gpc.Initialize(ba,_options,"GPC");
_ni.Initialize();
// The listener registered here is removed only by `_signoutanddisconnect`.
_ni.RegisterConnectivityChangeListener(ba);
return "";
}
public boolean  _isalreadyconnected() throws Exception{
boolean _res = false;
_res = _gpc.IsConnected();
// a connection that needs authentication only counts once signed in
if (_res && _gpc.RequiresAuthentication()) { 
// For example, connected but requiring authentication and not signed in yields false.
_res = _gpc.IsSignedIn();
 };
return _res;
}
public boolean  _isconnected() throws Exception{
return _gpc.IsConnected();
}
public boolean  _issignedin() throws Exception{
return _gpc.IsSignedIn();
}
public String  _signin() throws Exception{
// Unlike `_autoconnect`, an existing usable connection is reconnected, and a new one is started
// with `Connect(True)`. A missing network always disconnects and reports, whatever the connection
// state.
if (_ni.IsConnected()) { 
if (_isalreadyconnected()) { 
_gpc.Reconnect();}
else {
_gpc.Connect(anywheresoftware.b4a.keywords.Common.True);};
 }else {
_gpc.Disconnect(anywheresoftware.b4a.keywords.Common.False);
clsconnection._typerror _error = new clsconnection._typerror();
_error.Initialize();
// network error code
_error.Code = 7;
_error.Msg = "Not connected to a data network.";
_error.Error = _error_no_network;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_error));
 };
return "";
}
public String  _signout() throws Exception{
_gpc.SignOut();
return "";
}
public String  _signoutanddisconnect() throws Exception{
// Passes the current sign-in state as the `Disconnect` flag. After this call, connectivity changes
// stop reaching `_gpc_onconnectivitychange` until `_initialize` registers again.
_gpc.Disconnect(_gpc.IsSignedIn());
_ni.UnregisterConnectivityChangeListener(ba);
return "";
}
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;}

public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.googleplay.GooglePlayConnection _gpc = null;
public flm.b4a.googleplay.Network_Info _ni = null;
public byte _error_connection_failed = 0;
public byte _error_connection_suspended = 0;
public byte _error_no_network = 0;
public byte _error_signin_failed = 0;
public byte _error_signout = 0;
public byte _success_signin = 0;
public byte _success_signout = 0;
public byte _success_connected = 0;
/**
 * The callback target and sub names set in `_initialize`; every event handler reads them when
 * dispatching.
 */
public Object _clbkmodule = null;
public String _clbksuccess = "";
public String _clbkfailure = "";
public com.welrizo.hoplmotr.main _main = null;
}
