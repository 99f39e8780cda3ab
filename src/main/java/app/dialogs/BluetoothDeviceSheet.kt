/*
 * Shows a bottom sheet that asks whether to connect to one Bluetooth device and reports the answer
 * through Callback. newInstance stores the device in the arguments bundle, and onCreate reads it
 * back. onViewCreated puts the device's name in the title and wires the two buttons. Each button
 * notifies the callback and then dismisses the sheet, and the view binding exists only between
 * onCreateView and onDestroyView.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IconButtonCardBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * BluetoothDeviceSheet
 * Bluetoothデバイス接続ボトムシートダイアログフラグメント
 * @description
 * Bluetoothデバイスへの接続を促すボトムシートダイアログを表示します。
 * ・ユーザーはデバイスに接続するか、接続の確認をキャンセルするかを選択できます。
 * ・ダイアログはコールバックを通じてユーザーの選択を通知します。
 * The fragment manager restores the sheet through the no-argument constructor, and onAttach then
 * takes the host as the callback.
 */
class BluetoothDeviceSheet() :
    BottomSheetDialogFragment() {

        private lateinit var callback: Callback

        constructor(callback: Callback) : this() {
            this.callback = callback
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // The isInitialized check keeps a callback given through newInstance; otherwise the
            // host context is used, and a host that does not implement Callback makes this cast
            // throw ClassCastException.
            if (!::callback.isInitialized) callback = context as Callback
        }

        // ── プロパティ ──
        private var _binding: IconButtonCardBinding? = null
        /**
         * Valid only between onCreateView and onDestroyView; outside that span the !! throws
         * NullPointerException.
         */
        private val binding get() = _binding!!
		// 渡引数
        private var device: BluetoothDevice? = null

        // ── イベントハンドラー ──
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Android 13 and later use the typed getParcelable overload and older versions use the
            // deprecated one; with no arguments or no entry, device stays null.
            device = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                arguments?.getParcelable(DEVICE, BluetoothDevice::class.java)
            }else{
                @Suppress("deprecation")
                arguments?.getParcelable(DEVICE)
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View {
            _binding = IconButtonCardBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        /**
         * Suppresses the lint check for the Bluetooth permission that reading the device name
         * needs; this method makes no runtime check of its own.
         */
        @SuppressLint("MissingPermission")
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // デバイス名をタイトルに設定
            device?.let {
                // Runs only when a device was passed; otherwise the title keeps the layout's text.
                val message = String.format(
                    getString(R.string.bluetooth_device_message), it.name)
                binding.titleText.text = message
            }
            // 戻るボタン
            binding.closeButton.setOnClickListener { onCancelClicked() }
            // 接続ボタン
            binding.submitButton.setOnClickListener { onConnectClicked() }
        }

        // ── 処理（サブルーチン）──
        override fun getTheme(): Int = R.style.BottomSheetDialog
        private fun onCancelClicked() {
            callback.onCancelDevice()
            dismiss()
        }
        /**
         * device may be null here when the arguments held none, and the callback receives it as
         * is.
         */
        private fun onConnectClicked() {
            callback.onConnectDevice(device)
            dismiss()
        }

        companion object {

            // ── プロパティ ──
            private const val DEVICE = "BLUETOOTH_DEVICE"

            fun newInstance(
                bluetoothDevice: BluetoothDevice,
                callback: Callback
            ): BluetoothDeviceSheet {
                // The callback is held by the constructor, not the bundle; a restored sheet takes
                // its host. Because the sheet is not cancelable, only the two buttons close it.
                return BluetoothDeviceSheet(callback).apply {
                    arguments = Bundle().apply { putParcelable(DEVICE, bluetoothDevice) }
                    isCancelable = false
                }
            }
        }

        interface Callback {
            fun onConnectDevice(device: BluetoothDevice?)
            fun onCancelDevice()
        }
    }
