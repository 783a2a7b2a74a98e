/*
 * Serves the admin HTTP endpoints under /weixin/wx-user that create, update, delete, fetch and
 * page WxUser records. Each handler must first pass its @PreAuthorize permission expression, then
 * hands the work to WxUserService. The two read endpoints turn data objects into response VOs
 * through WxUserConvert, while the write endpoints return either the new id or a plain true.
 */
package cn.velmenix.mserver.module.weixin.controller.admin.user;

import cn.velmenix.mserver.framework.common.pojo.CommonResult;
import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserPageReqVO;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserRespVO;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserSaveReqVO;
import cn.velmenix.mserver.module.weixin.convert.user.WxUserConvert;
import cn.velmenix.mserver.module.weixin.dal.dataobject.user.WxUserDO;
import cn.velmenix.mserver.module.weixin.service.user.WxUserService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 微信公众号粉丝")
@RestController
@RequestMapping("/weixin/wx-user")
@Validated
public class WxUserController {

    @Resource
    private WxUserService wxUserService;

    @PostMapping("/create")
    @Operation(summary = "创建微信公众号粉丝")
    @PreAuthorize("@ss.hasPermission('weixin:wx-user:create')")
    public CommonResult<Long> createWxUser(@Valid @RequestBody WxUserSaveReqVO createReqVO) {
        // Returns whatever id the service reports for the new record, wrapped in a success result.
        return CommonResult.success(wxUserService.createWxUser(createReqVO));
    }

    @PutMapping("/update")
    @Operation(summary = "更新微信公众号粉丝")
    @PreAuthorize("@ss.hasPermission('weixin:wx-user:update')")
    public CommonResult<Boolean> updateWxUser(@Valid @RequestBody WxUserSaveReqVO updateReqVO) {
        // The same save VO is used for create and update; true is returned only if the service
        // call finishes without throwing.
        wxUserService.updateWxUser(updateReqVO);
        return CommonResult.success(true);
    }

    @DeleteMapping("/delete")
    @Operation(summary = "删除微信公众号粉丝")
    @Parameter(name = "id", description = "编号", required = true)
    @PreAuthorize("@ss.hasPermission('weixin:wx-user:delete')")
    public CommonResult<Boolean> deleteWxUser(@RequestParam("id") Long id) {
        // The id is a required request parameter, so a request without it fails binding before
        // this call.
        wxUserService.deleteWxUser(id);
        return CommonResult.success(true);
    }

    @GetMapping("/get")
    @Operation(summary = "获得微信公众号粉丝")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('weixin:wx-user:query')")
    public CommonResult<WxUserRespVO> getWxUser(@RequestParam("id") Long id) {
        // The record is looked up by primary key, for example id=1024.
        WxUserDO user = wxUserService.getWxUser(id);
        // If the service yields null, convert returns null and the result carries success with
        // null data rather than an error.
        return CommonResult.success(WxUserConvert.INSTANCE.convert(user));
    }

    @GetMapping("/page")
    @Operation(summary = "获得微信公众号粉丝分页")
    @PreAuthorize("@ss.hasPermission('weixin:wx-user:query')")
    public CommonResult<Page<WxUserRespVO>> getWxUserPage(@Valid WxUserPageReqVO pageReqVO) {
        Page<WxUserDO> pageResult = wxUserService.getWxUserPage(pageReqVO);
        // convertPage copies no, size, total and totalPage unchanged and maps each element of the
        // list.
        return CommonResult.success(WxUserConvert.INSTANCE.convertPage(pageResult));
    }

}
