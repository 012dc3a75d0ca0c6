"""Server side of the WebSocket protocol (RFC 6455) for the League API stand-in.

Stands in for nothing by itself: the League API stand-in (stubs/league) upgrades its /ws path
with it, because the app's networking (life.league.networking.socket.OkHttpWebSocket) talks to
the League API over one WebSocket carrying JSON text messages. Python standard library only.
"""

import base64
import hashlib
import struct
import threading

_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"

OP_CONTINUATION = 0x0
OP_TEXT = 0x1
OP_BINARY = 0x2
OP_CLOSE = 0x8
OP_PING = 0x9
OP_PONG = 0xA


class ProtocolError(Exception):
    pass


def accept_key(client_key):
    return base64.b64encode(hashlib.sha1((client_key + _GUID).encode()).digest()).decode()


def is_upgrade_request(headers):
    return ("websocket" in headers.get("Upgrade", "").lower()
            and "upgrade" in headers.get("Connection", "").lower()
            and headers.get("Sec-WebSocket-Key"))


class WebSocketConnection:
    """One accepted connection. rfile/wfile are the HTTP handler's buffered streams."""

    MAX_MESSAGE = 16 * 1024 * 1024

    def __init__(self, rfile, wfile):
        self.rfile = rfile
        self.wfile = wfile
        self._send_lock = threading.Lock()
        self.closed = False

    def _read_exact(self, n):
        data = self.rfile.read(n)
        if data is None or len(data) < n:
            raise EOFError("connection closed")
        return data

    def _read_frame(self):
        b1, b2 = self._read_exact(2)
        fin = bool(b1 & 0x80)
        if b1 & 0x70:
            raise ProtocolError("reserved bits set")
        opcode = b1 & 0x0F
        masked = bool(b2 & 0x80)
        length = b2 & 0x7F
        if length == 126:
            length = struct.unpack(">H", self._read_exact(2))[0]
        elif length == 127:
            length = struct.unpack(">Q", self._read_exact(8))[0]
        if not masked:
            # Section 5.1: a client MUST mask every frame it sends.
            raise ProtocolError("unmasked client frame")
        if opcode >= 0x8 and (length > 125 or not fin):
            raise ProtocolError("bad control frame")
        if length > self.MAX_MESSAGE:
            raise ProtocolError("frame too large")
        mask = self._read_exact(4)
        payload = bytearray(self._read_exact(length))
        for i in range(length):
            payload[i] ^= mask[i & 3]
        return fin, opcode, bytes(payload)

    def receive(self):
        """Returns the next text message as str, or None once the connection is closed.

        Pings are answered with pongs; a close frame is echoed (section 5.5.1).
        """
        message = None
        message_opcode = None
        while True:
            try:
                fin, opcode, payload = self._read_frame()
            except (EOFError, OSError):
                self.closed = True
                return None
            if opcode == OP_PING:
                self._send_frame(OP_PONG, payload)
                continue
            if opcode == OP_PONG:
                continue
            if opcode == OP_CLOSE:
                code = payload[:2] if len(payload) >= 2 else b""
                if not self.closed:
                    try:
                        self._send_frame(OP_CLOSE, code)
                    except OSError:
                        pass
                self.closed = True
                return None
            if opcode in (OP_TEXT, OP_BINARY):
                if message is not None:
                    raise ProtocolError("new message before the last one ended")
                message, message_opcode = payload, opcode
            elif opcode == OP_CONTINUATION:
                if message is None:
                    raise ProtocolError("continuation without a message")
                message += payload
            else:
                raise ProtocolError("unknown opcode %d" % opcode)
            if len(message) > self.MAX_MESSAGE:
                raise ProtocolError("message too large")
            if fin:
                if message_opcode == OP_TEXT:
                    return message.decode("utf-8")
                return message.decode("utf-8", "replace")

    def _send_frame(self, opcode, payload):
        header = bytes([0x80 | opcode])
        n = len(payload)
        if n < 126:
            header += bytes([n])
        elif n < 65536:
            header += bytes([126]) + struct.pack(">H", n)
        else:
            header += bytes([127]) + struct.pack(">Q", n)
        with self._send_lock:
            self.wfile.write(header + payload)
            self.wfile.flush()

    def send_text(self, text):
        if self.closed:
            raise OSError("connection closed")
        self._send_frame(OP_TEXT, text.encode("utf-8"))

    def close(self, code=1000, reason=""):
        if self.closed:
            return
        self.closed = True
        try:
            self._send_frame(OP_CLOSE, struct.pack(">H", code) + reason.encode("utf-8")[:120])
        except OSError:
            pass
